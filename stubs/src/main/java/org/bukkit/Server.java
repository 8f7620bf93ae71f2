// Stand-in for a Minecraft server: the world, the players online, the console, events and the scheduler.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final World world = new World("world");
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public void broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** One server tick: the tasks that are due, then the world's entities. */
	public void tick() {
		scheduler.tick();
		world.tick();
	}
}
