// Stand-in for Bukkit's Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound { NOTE_PLING, WITHER_DEATH, FIRE_IGNITE, BURP, ENDERMAN_TELEPORT }
