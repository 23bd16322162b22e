// Stand-in for a Bukkit server, which no registry here serves: one world "world", one player standing
// in it, the plug-in loaded from plugin.yml, and a console that reads typed lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/**
	 * A single world; a Bukkit server can hold several, and Bukkit.getWorld here finds no other.
	 */
	final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final File folder;
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final Player player;
	private JavaPlugin plugin;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = new ConsoleCommandSender(out);
		player = new Player("Steve", new Location(world, 0.5, 64, 0.5), out);
		// Each new Server overwrites this field; Bukkit's own setServer refuses a second server.
		Bukkit.server = this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads the plug-in as a server does: plugin.yml, its main class, the folder plugins/<name>, onEnable. */
	@SuppressWarnings("unchecked")
	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), (Map<String, Map<String, String>>) description.get("commands"));
		plugin.onEnable();
	}

	/** One line typed at the console, played by the player. */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (line.startsWith("/")) {
			String label = words[0].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if (command == null) {
				player.sendMessage("Unknown command");
			} else {
				command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
			}
		} else if (line.startsWith("tab ")) {
			String buffer = line.substring(4);
			// The server's own offer: the online players whose name starts with the last word.
			List<String> completions = new ArrayList<>();
			String last = buffer.substring(buffer.lastIndexOf(' ') + 1);
			if (player.getName().regionMatches(true, 0, last, 0, last.length())) {
				completions.add(player.getName());
			}
			TabCompleteEvent event = new TabCompleteEvent(player, buffer, completions);
			pluginManager.callEvent(event);
			out.println("[tab] " + event.getCompletions());
		} else if (line.equals("sneak")) {
			pluginManager.callEvent(new PlayerToggleSneakEvent(player, true));
		} else if (line.equals("jump")) {
			pluginManager.callEvent(new PlayerStatisticIncrementEvent(player, Statistic.JUMP));
		} else if (words[0].equals("tp") && words.length == 4) {
			player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
		} else if (words[0].equals("setblock") && words.length == 5) {
			world.blocks.put(Integer.parseInt(words[1]) + " " + Integer.parseInt(words[2]) + " " + Integer.parseInt(words[3]), Material.valueOf(words[4]));
		} else {
			out.println("/<command> [args] | tab <buffer> | sneak | jump | tp <x> <y> <z> | setblock <x> <y> <z> <MATERIAL> | stop");
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}
}
