// Stand-in for Bukkit's LivingEntity: health, death, potion effects and launched projectiles.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity {
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	double health = 20;
	boolean dead;
	Player killer;

	public Location getEyeLocation() {
		// Eye height is fixed here; Bukkit's varies by entity type.
		return getLocation().add(new Vector(0, 1.62, 0));
	}

	public double getHealth() {
		return health;
	}

	/** Health that reaches 0 kills: EntityDeathEvent, with the player who dealt the killing damage as killer. */
	public void setHealth(double health) {
		// No range check here, whereas Bukkit throws IllegalArgumentException for health below 0
		// or above the maximum.
		this.health = health;
		if (health <= 0 && !dead) {
			dead = true;
			die();
		}
	}

	void die() {
		Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
	}

	public void damage(double amount) {
		setHealth(Math.max(0, health - amount));
	}

	public void damage(double amount, Entity source) {
		killer = source instanceof Player ? (Player) source : null;
		damage(amount);
	}

	public boolean isDead() {
		return dead;
	}

	public Player getKiller() {
		return killer;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setShooter(this);
		projectile.setVelocity(getLocation().getDirection().multiply(1.5));
		return projectile;
	}
}
