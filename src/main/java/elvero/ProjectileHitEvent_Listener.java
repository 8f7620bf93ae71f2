package elvero;

import me.Linus.main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * Removes the arrows that players in a game shoot once they hit, as nobody can pick up the arrows of
 * the Infinity bow.
 */
public class ProjectileHitEvent_Listener implements Listener {
	@SuppressWarnings("unused")
	private main plugin;
	
	public ProjectileHitEvent_Listener(main mainPlugin) {
		this.plugin = mainPlugin;
		plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		if (e.getEntity() instanceof Arrow && e.getEntity().getShooter() instanceof Player
				&& main.inGamePlayers.containsKey(((Player) e.getEntity().getShooter()).getName())) {
			e.getEntity().remove();
		}
	}
}
