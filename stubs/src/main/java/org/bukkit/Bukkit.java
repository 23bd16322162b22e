// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit;

import java.util.UUID;

public final class Bukkit {
	static Server server;

	public static World getWorld(UUID uid) {
		return server.world.getUID().equals(uid) ? server.world : null;
	}
}
