/*
 * Guards the overview menu. Clicks in any inventory titled "Overview - <player name>" are
 * cancelled so items cannot be moved. Clicking slot 1 or 3 repeats the death or lived-time info in
 * chat and closes the menu. It relies on Menu placing those items in slots 1 and 3.
 */
package com.quavoto.livedtime.menu;

import com.quavoto.livedtime.LivedTime;
import com.quavoto.livedtime.util.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MenuEvents implements Listener {

    private LivedTime plugin = null;
    public MenuEvents(LivedTime instance) {
        this.plugin = instance;
        Bukkit.getPluginManager().registerEvents(this, this.plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player player = (Player)e.getWhoClicked();
        Message message = new Message(player);

        // The title is the only marker of the menu, so it must stay identical to the one Menu
        // creates.
        if (e.getInventory().getTitle().equals("Overview - " + player.getName())) {
            e.setCancelled(true);
            // Clicks on empty slots or air stop here after the cancel, without any message.
            if(e.getCurrentItem() == null || e.getSlotType() == null || e.getCurrentItem().getType() == Material.AIR)
                return;

            if(e.getSlot() == 1) {
                message.info("Deaths: " + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 1));
                message.info("*" + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 0));
                player.closeInventory();
            }

            if(e.getSlot() == 3) {
                message.info("You lived: " + ChatColor.WHITE + LivedTime.convertTime(player.getTicksLived()) + "s");
                player.closeInventory();
            }
        }


    }
}
