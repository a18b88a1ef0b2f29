/*
 * Plugin entry point: on enable it seeds the config, optionally checks for updates, and constructs
 * the menu, player and command handlers, which register themselves. Its helpers convert ticks to
 * seconds and read a player's "date-count" record stored under options.<uuid>.
 */
package com.quavoto.livedtime;

import com.quavoto.livedtime.check.Update;
import com.quavoto.livedtime.menu.MenuEvents;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class LivedTime extends JavaPlugin {

    public void onEnable() {
        FileConfiguration f = this.getConfig();

        // Seeds the defaults only when the options section is absent, such as on first start, so
        // update_check starts as true.
        if(!(f.contains("options")) ) {
            f.options().header("compiled by pluginmaker in 9:25, jan 28, 2020 #");
            f.set("update_check", true);
            f.createSection("options");
            this.saveConfig();
      }

      // check update
      final Update update = new Update(this, 74755);

      if (this.getConfig().getBoolean("update_check")) {
        try {
            if(update.checkForUpdates()) {
                this.getLogger().info("An update for " + this.getDescription().getFullName() + 
                ". Version " + update.getNewVersion() + ", you are running " + update.getCurrentVersion()); 
                this.getLogger().info("Download at " + update.getResourceURL());
            }
        } catch(Exception e) {
            this.getLogger().info("Could not check for updates!");
        }
    }

    new MenuEvents(this); // register events
    new LivedTimePlayerListener(this); // register player listener (join, death)
    new LivedTimeCommand(this); // register command

    }

    /**
     * Integer division at 20 ticks per second truncates, so 1250 ticks gives 62.
     */
    public static int convertTime(int tick) {
        return tick/20;
    }

    public String getInformations(String uuid, int index) {
        if (index > 1)
        return "Empty";

        // Splitting on "-" yields the date at index 0 and the death count at index 1; the default
        // "no date-0" gives "no date" and "0".
        String[] info = this.getConfig().getString("options." + uuid).split("-");
        return info[index];
    }

}
