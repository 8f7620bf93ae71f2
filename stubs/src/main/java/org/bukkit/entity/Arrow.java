// Stand-in for Bukkit's Arrow: an arrow; it stays where it lands.
package org.bukkit.entity;

public class Arrow extends Projectile {}
