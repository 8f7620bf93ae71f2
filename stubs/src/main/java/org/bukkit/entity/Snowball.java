// Stand-in for Bukkit's Snowball: a thrown snowball.
package org.bukkit.entity;

public class Snowball extends Projectile {}
