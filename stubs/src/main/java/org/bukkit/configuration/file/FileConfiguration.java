// Stand-in for Bukkit's FileConfiguration: top-level keys with defaults, read and written as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	/** With true, save also writes every default that has no value. */
	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Keys are flat, so a dotted path stays one key, and null is stored, unlike Bukkit, which
	 * nests on dots and removes a key set to null.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public Object get(String path, Object def) {
		return values.containsKey(path) ? values.get(path) : def;
	}

	public String getString(String path) {
		Object value = get(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Map<?, ?> data = (Map<?, ?>) new Yaml().load(in);
			values.clear();
			if (data != null) {
				for (Map.Entry<?, ?> e : data.entrySet()) {
					values.put(String.valueOf(e.getKey()), e.getValue());
				}
			}
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (copyDefaults) {
			all.putAll(defaults);
		}
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(all).getBytes(StandardCharsets.UTF_8));
	}
}
