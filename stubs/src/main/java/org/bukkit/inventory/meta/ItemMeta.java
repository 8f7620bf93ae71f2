// Stand-in for Bukkit's ItemMeta: the enchantments of an item.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	public final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}
}
