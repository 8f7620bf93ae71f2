package elvero;

import me.Linus.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * A sign written with [Rangemode] on its first line becomes a join sign: the line gets the colours
 * that the sign join in PlayerInteractEvent_Listener looks for, which no player can type.
 */
public class signChange_Listener implements Listener {
	@SuppressWarnings("unused")
	private main plugin;
	
	public signChange_Listener(main mainPlugin) {
		this.plugin = mainPlugin;
		plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[Rangemode]")) {
			e.setLine(0, "§7[§eRangemode§7]");
		}
	}
}
