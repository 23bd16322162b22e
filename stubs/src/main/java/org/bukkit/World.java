// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class World {
	private final String name;
	/** Blocks that are not air, by "x y z". */
	final Map<String, Material> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public UUID getUID() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public String getName() {
		return name;
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}
}
