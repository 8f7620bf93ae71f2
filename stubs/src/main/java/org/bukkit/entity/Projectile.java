// Stand-in for Bukkit's Projectile: fires ProjectileHitEvent where it lands; all but arrows are gone then.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Projectile extends Entity {
	private LivingEntity shooter;

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}

	@Override
	void landed() {
		Bukkit.getServer().getPluginManager().callEvent(new ProjectileHitEvent(this));
		if (this instanceof EnderPearl && shooter != null) {
			shooter.teleport(getLocation());
		}
		if (!(this instanceof Arrow)) {
			remove();
		}
	}
}
