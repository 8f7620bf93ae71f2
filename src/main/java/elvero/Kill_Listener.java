/*
 * Counts kills between players and blocks item drops, but only for victims or droppers listed in
 * main.inGamePlayers. The constructor registers the instance with the plugin manager, so
 * constructing it once is enough for it to receive events.
 */
package elvero;

import java.util.HashMap;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Kill_Listener implements Listener {
	
	/**
	 * Holds kill totals keyed by killer name, per listener instance; nothing in this class removes
	 * entries.
	 */
	HashMap<String, Integer> kills = new HashMap<String, Integer>();
	
	@SuppressWarnings("unused")
	private main plugin;
	
	//Permissions
	public static String noperm = ("§c§l§oDu hast keine Permissions!");
	
	//prefix
	public static String prefix = "§7[§6Rangemode§7] ";

	public Kill_Listener( main mainPlugin ) {
		this.plugin = mainPlugin; 
		plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
		@EventHandler
		public void onPlayerKill (EntityDeathEvent e) {
		 if (!(e.getEntity() instanceof Player)) return;
		 Player p = (Player) e.getEntity();
		 if (main.inGamePlayers.containsKey(p.getName())) {
			 // Only the victim must be in a game; the killer only needs to be a player.
			 if (!(e.getEntity().getKiller() instanceof Player)) return;
				 Player Killer = e.getEntity().getKiller();
			 p.sendMessage(prefix + "§cDu wurdest von §b" + Killer.getName() + " §cgetötet!");
			 Killer.sendMessage(prefix + "§aDu hast §b" + p.getName() + " §agetötet!");
			 kills.put(Killer.getName(), kills.getOrDefault(Killer.getName(), 0) + 1);
			 // Only the kill that brings the killer to 10 is announced.
			 if (kills.get(Killer.getName()) == 10) {
				 Bukkit.broadcastMessage(prefix +"Der Spieler" + " " + Killer.getName() + " " + "hatt das Spiel gewonnen!");
				 
			 }
			 Killer.sendMessage(prefix + "§aDu hast nun " + kills.get(Killer.getName()) + " Kill/-s");
			 

			  
		 }
		}
		
		@EventHandler
		public void ondrop (PlayerDropItemEvent e) {
			if (main.inGamePlayers.containsKey(e.getPlayer().getName())) {
			// Cancelling keeps the item in the player's inventory, so the kit cannot be thrown
			// away during a game.
			e.setCancelled(true);
			return;
		}
		}
		
	}
