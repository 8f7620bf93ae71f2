package me.Linus;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * Players in a game, in survival mode, can jump once more in the air. Landing gives the jump back.
 */
public class DoubleJump implements Listener {
	@SuppressWarnings("unused")
	private main plugin;
	
	public DoubleJump(main mainPlugin) {
		this.plugin = mainPlugin;
		plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (main.inGamePlayers.containsKey(p.getName()) && p.getGameMode() == GameMode.SURVIVAL && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}
	
	// Pressing jump in the air would start flying: instead the player is pushed along the look
	// direction and upward, and flight stays off until the next landing.
	@EventHandler
	public void onDoubleJump(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if (main.inGamePlayers.containsKey(p.getName()) && p.getGameMode() == GameMode.SURVIVAL) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
