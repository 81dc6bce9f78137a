// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists())
            try {
                // Top-level keys only; Bukkit also reads dotted paths.
                config.map.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        return config;
    }
}
