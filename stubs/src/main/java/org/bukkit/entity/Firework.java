// Stand-in for Bukkit's Firework: a firework rocket with its effects.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return super.toString() + " " + meta;
	}
}
