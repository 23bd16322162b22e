/*
 * Drives the plug-in end to end: each test starts a server in a JUnit temporary folder, types
 * console lines at it through run, and checks the captured text and the YAML files written under
 * plugins/packTools. Player messages, console messages and teleports all go to one byte buffer,
 * which start and run reset, so each assertion sees only the output of its own call.
 */
package fr.dorvoria.packTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test loads the plug-in into the stand-in server as the console does, then types lines as the player. */
class mainTest {
	/**
	 * JUnit gives each test a new empty folder, so saved homes and config files never carry over
	 * from one test to the next.
	 */
	@TempDir
	File dir;
	/**
	 * Shared by every server that start builds, so output after a restart still lands here.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Replaced by each call to start; run and stop act on the latest one.
	 */
	private Server server;

	@BeforeEach
	void locale() {
		// Pins the decimal separator to a dot, so "%.1f" prints 10.5 and not 10,5 as the /gethome
		// line expects.
		Locale.setDefault(Locale.ROOT);
	}

	/** Starts the server; a config, when given, is written first as config.yml. */
	private String start(String config) throws Exception {
		if (config != null) {
			// The plug-in folder does not exist before the first load, so it is created before
			// config.yml is written there for load to read.
			Files.createDirectories(file("").toPath());
			Files.writeString(file("config.yml").toPath(), config);
		}
		out.reset();
		// Autoflush and UTF-8 let the § colour codes decode unchanged in toString(UTF_8).
		server = new Server(dir, new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load();
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Lines run in order on the same server, and their output is joined, e.g. a teleport line
	 * followed by the /sethome answer.
	 */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * file("") names the plug-in folder itself.
	 */
	private File file(String name) {
		return new File(dir, "plugins/packTools/" + name);
	}

	private String read(String name) throws IOException {
		return Files.readString(file(name).toPath());
	}

	@Test
	void startAndStop() throws Exception {
		String started = start(null);
		assertTrue(started.contains("Pack Tools V1.0 : \u00a7aON"));
		assertTrue(started.contains("sethome \u00a7aON") && started.contains("elevator \u00a7aON"));
		assertTrue(read("config.yml").contains("blockElevator"));
		assertTrue(file("save/saveHome.yml").isFile());
		// out is not reset here, so the check covers the whole log up to onDisable.
		server.stop();
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("Pack Tools V1.0 : \u00a7cOFF"));
	}

	@Test
	void modulesSwitchedOffOrWrongBlock() throws Exception {
		String started = start("setHome: false\nelevator: true\nblockElevator: NOPE\nLimitSetHome: 3\n");
		assertTrue(started.contains("sethome \u00a7cOFF"));
		assertTrue(started.contains("Nom du blockElevator incorrect") && started.contains("elevator \u00a7cOFF"));
		// The command answers only its usage line.
		assertEquals("[Steve] /sethome <nom>\n", run("/sethome maison"));
		assertEquals("[Steve] /setblockelevator <block>\n", run("/setblockelevator STONE"));
		assertTrue(run("/packtools").contains("/sethome <nom>, /home [nom]"));
	}

	@Test
	void packtoolsAnswersWithItsUsage() throws Exception {
		start(null);
		assertEquals("[Steve] /packtools : /sethome <nom>, /home [nom], /gethome [nom], /delhome <nom>, /setblockelevator <block>\n", run("/packtools"));
	}

	@Test
	void sethomeSavesTheBlockCentre() throws Exception {
		start(null);
		assertTrue(run("tp 10.7 70 -3.2", "/sethome maison").contains("maison cr\u00e9er"));
		String saved = read("save/saveHome.yml");
		// The expected values follow x and z as the block's floor plus 0.5, with 0.01 added to y:
		// floor(10.7) = 10 gives 10.5, floor(-3.2) = -4 gives -3.5, and 70 gives 70.01.
		assertTrue(saved.contains("x: 10.5") && saved.contains("y: 70.01") && saved.contains("z: -3.5"), saved);
	}

	@Test
	void sethomeLimit() throws Exception {
		// A player's first home skips the check, even with a limit of 0.
		start("setHome: true\nelevator: false\nLimitSetHome: 0\n");
		assertTrue(run("/sethome a").contains("a cr\u00e9er"));
		assertTrue(run("/sethome b").contains("Vous avez atteint la limite de nombre de Home \u00e0 savoir 0"));
		// Restarting in the same folder keeps saveHome.yml, so home a stays; with a limit of -1, b
		// is still created.
		start("setHome: true\nelevator: false\nLimitSetHome: -1\n");
		assertTrue(run("/sethome b").contains("b cr\u00e9er"));
		// The two-space indent shows a nested under the player's UUID section.
		assertTrue(read("save/saveHome.yml").contains("  a:"));
	}

	@Test
	void home() throws Exception {
		start(null);
		assertTrue(run("/home").contains("Aucun enregistrement \u00e0 ce jour trouv\u00e9"));
		run("tp 10.7 70 -3.2", "/sethome a", "tp 0 64 0");
		// With a single home, /home without a name teleports to the saved 10.5 70.01 -3.5.
		assertTrue(run("/home").contains("[teleport] Steve -> world 10.5 70.01 -3.5"));
		run("/sethome b");
		assertTrue(run("/home").contains("Vos Home : \u00a7a[a, b]"));
		assertTrue(run("/home zz").contains("Home inconu"));
		assertTrue(run("/home b").contains("Vous venez d'etre teleporter"));
	}

	@Test
	void gethome() throws Exception {
		start(null);
		run("tp 10.7 70 -3.2", "/sethome a", "/sethome b");
		String listed = run("/gethome");
		// "§6a" is 3 characters, padded to 15 with 12 spaces; "world" gets 10; y 70.01 prints as
		// 70.0 with one decimal.
		assertTrue(listed.contains("\u00a76a            \u00a7a - \u00a7c\u00a7oworld          \u00a7r\u00a7a[ \u00a7bX: \u00a7610.5\u00a7a | \u00a7bY: \u00a7670.0\u00a7a | \u00a7bZ: \u00a76-3.5\u00a7a ]"), listed);
		assertTrue(listed.contains("\u00a76b "));
		assertFalse(run("/gethome b").contains("\u00a76a "));
		assertTrue(run("/gethome zz").contains("Home inconu"));
		// A home whose world is not loaded is still listed, under the world's stored UUID.
		String other = "00000000-0000-0000-0000-000000000001";
		// replaceFirst rewrites only the first world line, home a's; each command reloads the
		// file, so no restart is needed.
		Files.writeString(file("save/saveHome.yml").toPath(), read("save/saveHome.yml").replaceFirst("world: .*", "world: " + other));
		assertTrue(run("/gethome").contains(other));
	}

	@Test
	void delhome() throws Exception {
		start(null);
		run("/sethome a");
		assertTrue(run("/delhome a").contains("Home \u00a76a\u00a7a viens d'etre effacer"));
		assertFalse(read("save/saveHome.yml").contains("  a:"));
		// Deleting again finds no section for a.
		assertTrue(run("/delhome a").contains("Home inconu"));
	}

	@Test
	void homeNamesComplete() throws Exception {
		start(null);
		run("/sethome a", "/sethome b");
		// The server first offers Steve when the last word is empty or a prefix of that name; the
		// expected [a, b] shows that the plug-in replaces that list for home commands, and [Steve]
		// for /packtools shows that it leaves that list alone.
		assertEquals("[tab] [a, b]\n", run("tab /home "));
		assertEquals("[tab] [a, b]\n", run("tab /delhome "));
		// "x" matches neither a nor b, yet both are offered, so the list is not filtered by
		// prefix.
		assertEquals("[tab] [a, b]\n", run("tab /gethome x"));
		assertEquals("[tab] [Steve]\n", run("tab /packtools "));
	}

	@Test
	void setblockelevatorTakesEffectAtOnce() throws Exception {
		start(null);
		assertTrue(run("/setblockelevator NOPE").contains("Ce block n'esxiste pas"));
		assertTrue(run("/setblockelevator GOLD_BLOCK").contains("GOLD_BLOCK\u00a7a est bien le block \u00e9levator"));
		assertTrue(read("config.yml").contains("blockElevator: GOLD_BLOCK"));
		run("setblock 0 63 0 GOLD_BLOCK", "setblock 0 50 0 GOLD_BLOCK", "tp 0.5 64 0.5");
		// Standing on the gold block at 63, sneaking lands one block above the one at 50, at 51.0,
		// without a restart.
		assertTrue(run("sneak").contains("world 0.5 51.0 0.5"));
	}

	@Test
	void blockNamesComplete() throws Exception {
		start(null);
		String all = run("tab /setblockelevator ");
		for (Material m : Material.values()) {
			assertTrue(all.contains(m.toString()));
		}
		assertEquals("[tab] [GOLD_BLOCK]\n", run("tab /setblockelevator GOLD"));
	}

	@Test
	void elevatorDown() throws Exception {
		start(null);
		run("setblock 0 63 0 IRON_BLOCK", "setblock 0 56 0 IRON_BLOCK", "tp 0.5 64 0.5");
		// From the block at 63 down to the one at 56, landing at 57.0 with x and z unchanged.
		assertEquals("[teleport] Steve -> world 0.5 57.0 0.5\n", run("sneak"));
		// The first elevator block below ends the search, even without room above it.
		run("setblock 0 52 0 IRON_BLOCK", "setblock 0 40 0 IRON_BLOCK");
		run("setblock 0 53 0 STONE");
		// Empty output means neither a teleport nor a message.
		assertEquals("", run("sneak"));
	}

	@Test
	void elevatorUp() throws Exception {
		start(null);
		run("setblock 0 63 0 IRON_BLOCK", "setblock 0 70 0 IRON_BLOCK", "tp 0.5 64 0.5");
		assertEquals("[teleport] Steve -> world 0.5 71.0 0.5\n", run("jump"));
		// Now on the top block at 70, there is no elevator above, so nothing happens.
		assertEquals("", run("jump"));
	}
}
