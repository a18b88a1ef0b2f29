// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Console;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final File configFile = new File("plugins/" + description.getName(), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private final Logger logger = new Logger(null, null) {
        public void info(String message) { Console.show("[" + description.getName() + "] " + message); }
    };
    /**
     * Read once when the plugin is built, whereas Bukkit loads it on the first getConfig.
     */
    private FileConfiguration config = FileConfiguration.load(configFile);

    public void onEnable() {}

    public PluginDescriptionFile getDescription() { return description; }

    public Logger getLogger() { return logger; }

    public Command getCommand(String name) {
        Map<?, ?> declared = (Map<?, ?>) ((Map<?, ?>) description.yaml.get("commands")).get(name);
        return declared == null ? null : commands.computeIfAbsent(name, key -> new Command((String) declared.get("usage")));
    }

    public FileConfiguration getConfig() { return config; }

    /**
     * A write failure throws UncheckedIOException here, whereas Bukkit logs it.
     */
    public void saveConfig() { config.save(configFile); }

    public void reloadConfig() { config = FileConfiguration.load(configFile); }
}
