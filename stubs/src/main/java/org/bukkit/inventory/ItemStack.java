// Stand-in for Bukkit's ItemStack: a material, an amount and the enchantments.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/** A copy: a change shows on the stack only once it is set back. */
	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		copy.enchants.putAll(meta.enchants);
		return copy;
	}

	public void setItemMeta(ItemMeta m) {
		meta.enchants.clear();
		meta.enchants.putAll(m.enchants);
	}

	public String toString() {
		return amount + " " + type + (meta.enchants.isEmpty() ? "" : " " + meta.enchants);
	}
}
