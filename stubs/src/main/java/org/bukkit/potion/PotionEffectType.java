// Stand-in for Bukkit's PotionEffectType: the effect types the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType { DAMAGE_RESISTANCE, ABSORPTION, HEALTH_BOOST, REGENERATION, JUMP, CONFUSION, INVISIBILITY }
