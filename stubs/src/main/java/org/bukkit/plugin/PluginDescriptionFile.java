// Server API stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    /**
     * Reads classpath plugin.yml itself; Bukkit passes the stream in.
     */
    public final Map<String, Object> yaml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));

    public String getName() { return (String) yaml.get("name"); }

    public String getVersion() { return (String) yaml.get("version"); }

    public String getFullName() { return getName() + " v" + getVersion(); }
}
