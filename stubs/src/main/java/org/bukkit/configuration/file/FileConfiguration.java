// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();
    private String header = "";

    public static FileConfiguration load(File file) {
        FileConfiguration config = new FileConfiguration();
        try {
            String text = new String(Files.readAllBytes(file.toPath()));
            config.header = text.replaceAll("(?s)(^|\n)[^#].*", "$1");
            Map<String, Object> root = new Yaml().load(text);
            if (root != null)
                config.root = root;
        } catch (IOException e) { // no file yet
        }
        return config;
    }

    public void save(File file) {
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), (header + new Yaml().dumpAsMap(root)).getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\."))
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    public boolean contains(String path) { return get(path) != null; }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public void set(String path, Object value) {
        Map<String, Object> node = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        // A null value is stored as is, where Bukkit removes the key; the getters still treat it
        // as absent.
        node.put(keys[keys.length - 1], value);
    }

    public void createSection(String path) { set(path, new LinkedHashMap<>()); }

    public FileConfiguration options() { return this; }

    /**
     * Only one "# " is added, even for text that holds line breaks, whereas Bukkit prefixes each
     * header line.
     */
    public void header(String text) { header = "# " + text + "\n"; }
}
