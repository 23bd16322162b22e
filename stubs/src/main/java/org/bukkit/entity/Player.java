// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream out;
	private Location location;

	public Player(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	/** Derived from the name, so it stays the same from one start to the next. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	/** A copy: changing it does not move the player. */
	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			throw new IllegalArgumentException("location.world");
		}
		location = new Location(to.getWorld(), to.getX(), to.getY(), to.getZ());
		out.println("[teleport] " + name + " -> " + location);
		return true;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
