// Stand-in for Bukkit's Player: a player online, whose messages, sounds, effects and teleports are printed as [Name] lines.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private int food = 20;
	private boolean allowFlight, flying;

	public Player(String name, boolean op, World world) {
		this.name = name;
		this.op = op;
		super.teleport(world.getSpawnLocation());
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** An op has every permission, others none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void setAllowFlight(boolean allow) {
		// Turning flight off leaves flying as is here; Bukkit also stops the player flying.
		allowFlight = allow;
	}

	public void setFlying(boolean value) {
		// Bukkit throws IllegalArgumentException when flying is set while flight is not allowed;
		// this stub accepts it.
		flying = value;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("* sound " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		sendMessage("* effect " + effect);
	}

	@Override
	public boolean teleport(Location to) {
		super.teleport(to);
		sendMessage("* teleported to " + to);
		return true;
	}

	@Override
	void die() {
		sendMessage("* died");
		// Only EntityDeathEvent is fired here; Bukkit fires PlayerDeathEvent for players.
		super.die();
		inventory.clear();
	}

	@Override
	public void tick() {
		if (!flying && !dead) {
			super.tick();
		}
	}

	@Override
	void moved() {
		Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(this));
	}

	/** Back at the world's spawn with full health and no effects, then PlayerRespawnEvent. */
	public void respawn() {
		if (dead) {
			dead = false;
			health = 20;
			food = 20;
			killer = null;
			effects.clear();
			teleport(getWorld().getSpawnLocation());
			Bukkit.getServer().getPluginManager().callEvent(new PlayerRespawnEvent(this));
		}
	}

	public void walk(double x, double y, double z) {
		super.teleport(new Location(getWorld(), x, y, z, location.getYaw(), location.getPitch()));
		moved();
	}

	public void look(float yaw, float pitch) {
		location.setYaw(yaw);
		location.setPitch(pitch);
	}

	/** A second press of jump in the air: flight goes on or off unless the event is cancelled. */
	public void jump() {
		if (allowFlight && !Bukkit.getServer().getPluginManager().callEvent(new PlayerToggleFlightEvent(this)).isCancelled()) {
			flying = !flying;
		}
	}

	public void show() {
		sendMessage("* at " + location + (onGround ? " on ground" : " in the air") + ", health " + health + ", food " + food
				+ ", " + gameMode + ", flying " + flying + ", flight allowed " + allowFlight);
		sendMessage("* effects " + effects.values());
		sendMessage("* inventory " + inventory + ", in hand " + getItemInHand());
	}
}
