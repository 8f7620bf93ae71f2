// Stand-in for Bukkit's Item: a dropped item stack lying or flying in the world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private ItemStack stack;

	public void setItemStack(ItemStack stack) {
		this.stack = stack;
	}

	public String toString() {
		return super.toString() + " " + stack;
	}
}
