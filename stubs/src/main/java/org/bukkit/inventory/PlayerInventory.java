// Stand-in for Bukkit's PlayerInventory: 36 slots, one of them held in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	/** Each stack goes into the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}

	/** Takes out every stack of the same material and amount. */
	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].getType() == item.getType() && slots[i].getAmount() == item.getAmount()) {
				slots[i] = null;
			}
		}
	}

	/** Takes out every stack of that material. */
	public void remove(Material type) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].getType() == type) {
				slots[i] = null;
			}
		}
	}

	public void clear() {
		for (int i = 0; i < slots.length; i++) {
			slots[i] = null;
		}
	}

	public ItemStack getItemInHand() {
		return slots[held] != null ? slots[held] : new ItemStack(Material.AIR, 0);
	}

	public void setItemInHand(ItemStack item) {
		slots[held] = item;
	}

	/** The first stack of that material becomes the item in hand. */
	public void hold(Material type) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].getType() == type) {
				held = i;
				return;
			}
		}
	}

	public String toString() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack s : slots) {
			if (s != null) {
				items.add(s);
			}
		}
		return items.toString();
	}
}
