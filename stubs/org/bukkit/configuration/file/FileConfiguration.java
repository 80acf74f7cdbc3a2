// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
	Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * Keys are matched whole here; Bukkit splits paths on dots into nested sections.
	 */
	public Object get(String path) {
		return map.get(path);
	}

	public boolean getBoolean(String path, boolean def) {
		return map.get(path) instanceof Boolean ? (Boolean) map.get(path) : def;
	}

	public void set(String path, Object value) {
		map.put(path, value);
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(map).getBytes());
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			map = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		}catch(YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
