// Stand-in for Bukkit's GameMode: the game modes the plug-in names.
package org.bukkit;

public enum GameMode { SURVIVAL, ADVENTURE }
