// Stand-in for Bukkit's PlayerToggleFlightEvent: the player presses jump in the air while flight is allowed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent extends PlayerEvent {
	public PlayerToggleFlightEvent(Player player) {
		super(player);
	}
}
