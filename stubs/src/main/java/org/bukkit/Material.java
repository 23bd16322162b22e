// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GRASS_BLOCK, COBBLESTONE, OAK_PLANKS, GLASS, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
