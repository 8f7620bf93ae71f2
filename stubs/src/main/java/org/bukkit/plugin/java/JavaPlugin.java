// Stand-in for Bukkit's JavaPlugin: the plug-in named in plugin.yml, its commands, its server and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private String name;
	private Server server;
	private FileConfiguration config;

	/** Creates the main class that plugin.yml names, with the commands it lists; the plug-in runs this command itself. */
	public static JavaPlugin load(Server server) throws Exception {
		Map<?, ?> yml;
		try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = (Map<?, ?>) new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		plugin.server = server;
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		for (Map.Entry<?, ?> c : commands.entrySet()) {
			String usage = (String) ((Map<?, ?>) c.getValue()).get("usage");
			plugin.commands.put((String) c.getKey(), new Command((String) c.getKey(), usage, plugin));
		}
		return plugin;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	private File configFile() {
		return new File("plugins/" + name + "/config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// No defaults are attached here; Bukkit's getConfig also sets the config.yml inside
			// the plugin jar as defaults.
			config = YamlConfiguration.loadConfiguration(configFile());
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
