// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

    Map<String, Object> map = new LinkedHashMap<>();

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions();
    }

    public void addDefault(String path, Object value) {
        // Stored as a value at once, unlike Bukkit's separate defaults.
        map.putIfAbsent(path, value);
    }

    public String getString(String path) {
        return (String) map.get(path);
    }

    public int getInt(String path) {
        // A missing key throws; Bukkit gives 0.
        return ((Number) map.get(path)).intValue();
    }

    public List<String> getStringList(String path) {
        return (List<String>) map.getOrDefault(path, new ArrayList<>());
    }

    public void set(String path, Object value) {
        map.put(path, value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dumpAsMap(map).getBytes("UTF-8"));
    }
}
