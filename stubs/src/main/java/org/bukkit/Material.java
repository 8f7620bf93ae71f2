// Stand-in for Bukkit's Material: the materials the plug-in and the console name.
package org.bukkit;

public enum Material { AIR, GRASS, SIGN_POST, BOW, ARROW, SNOW_BALL, ENDER_PEARL, FIREWORK_CHARGE, SLIME_BALL, CLAY_BALL, IRON_AXE, NETHER_STAR }
