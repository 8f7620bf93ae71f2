// Stand-in for Bukkit's EnderPearl: a thrown ender pearl; it brings its thrower to where it lands.
package org.bukkit.entity;

public class EnderPearl extends Projectile {}
