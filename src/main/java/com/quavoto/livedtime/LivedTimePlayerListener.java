/*
 * Keeps each player's record in the config as "<date>-<deaths>". Joining creates "no date-0" if no
 * record exists, and each death overwrites it with the current time and an incremented count,
 * saving the file every time. getDeath reads the count through LivedTime.getInformations.
 */
package com.quavoto.livedtime;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class LivedTimePlayerListener implements Listener {

    private LivedTime plugin = null;

    public LivedTimePlayerListener(LivedTime instance) {
        this.plugin = instance;
        Bukkit.getPluginManager().registerEvents(this, this.plugin);
    }

    private String getDate() {
            // The pattern contains no "-", so splitting the stored record on "-" still gives
            // exactly two parts.
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }

    private int getDeath(Player player) {
            return Integer.valueOf(this.plugin.getInformations(player.getUniqueId().toString(), 1));
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        if (!(this.plugin.getConfig().contains("options." + player.getUniqueId().toString()))) {
            this.plugin.getConfig().set("options." + player.getUniqueId().toString(), "no date-0");
        }

        this.plugin.saveConfig();
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player player = e.getEntity();

        // Only lives longer than 60 seconds reset the lived ticks, to 20, which is one second.
        if (LivedTime.convertTime(player.getTicksLived()) > 60) { // live time larger 1 minute
            player.setTicksLived(20);
        }

        // A record "no date-0" becomes "<dd/MM/yyyy HH:mm:ss>-1" after the first death.
        this.plugin.getConfig().set("options." + player.getUniqueId().toString(), getDate() + "-" + (getDeath(player) + 1));
        this.plugin.saveConfig();
    }
}
