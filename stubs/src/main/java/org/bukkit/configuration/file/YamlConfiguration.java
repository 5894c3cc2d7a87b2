// Stand-in for the Bukkit API (org.bukkit.configuration.file.YamlConfiguration): loads a YAML file
// with SnakeYAML; a missing or unreadable file gives an empty configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<String, Object> root) {
		super(root);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> root = new LinkedHashMap<>();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				Object data = new Yaml().load(in);
				if (data instanceof Map) {
					root = section((Map<?, ?>) data);
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}
		return new YamlConfiguration(root);
	}

	/** Keys are paths' parts, so a key read as a number (a player named 123) is kept as text. */
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}
}
