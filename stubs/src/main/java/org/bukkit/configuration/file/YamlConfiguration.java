// Stand-in for Bukkit's YamlConfiguration: a FileConfiguration loaded from a file that may not exist yet.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
			// a missing file is an empty configuration
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}
}
