// Stand-in for Bukkit's Bukkit: the running server, reached from anywhere.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any earlier server, unlike Bukkit, which throws then.
	 */
	public static void setServer(Server s) {
		server = s;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
