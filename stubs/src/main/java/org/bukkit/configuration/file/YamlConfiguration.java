// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

	private YamlConfiguration(Map<String, Object> map) {
		super(map);
	}

	/** Reads the file; a missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		Object root = null;
		if (file.isFile()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				// Malformed YAML throws here, where Bukkit logs it and returns an empty
				// configuration.
				root = new Yaml().load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return new YamlConfiguration(root instanceof Map ? stringKeys((Map<?, ?>) root) : new LinkedHashMap<>());
	}

	private static Map<String, Object> stringKeys(Map<?, ?> values) {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(String.valueOf(key), value instanceof Map ? stringKeys((Map<?, ?>) value) : value));
		return map;
	}

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(map));
	}
}
