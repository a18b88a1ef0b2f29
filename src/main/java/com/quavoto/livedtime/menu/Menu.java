/*
 * Builds a per-player hopper GUI. Slot 1 shows the death count with the last death date in its
 * lore, slot 3 shows the lived seconds, and the remaining slots are filled with blank panes. Its
 * title "Overview - <name>" is what MenuEvents matches to recognise clicks in this menu.
 */
package com.quavoto.livedtime.menu;

import com.quavoto.livedtime.LivedTime;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menu {

    private LivedTime plugin = null;
    private Player player = null;
    public Menu(LivedTime instance, Player player) {
        this.plugin = instance;
        this.player = player;
    }

    /**
     * These fields are scratch space, overwritten for each item built.
     */
    private Inventory inventory = null;
    private ItemStack item = null;
    private ItemMeta meta = null;

    public void openMenuOverview() {
        // A hopper inventory has five slots, numbered 0 to 4.
        inventory = Bukkit.createInventory(null, InventoryType.HOPPER,"Overview - " + player.getName());

        item = new ItemStack(Material.PAPER, 1);
        meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.GRAY + "Deaths: " + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 1));
        meta.setLore(Arrays.asList(ChatColor.GRAY + "*" + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 0)));
        item.setItemMeta(meta);
        inventory.setItem(1, item);

        item = new ItemStack(Material.PAPER, 1);
        meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.GRAY + "You lived time: " + ChatColor.WHITE + LivedTime.convertTime(player.getTicksLived()) + "s");
        item.setItemMeta(meta);
        inventory.setItem(3, item);

        // After slots 1 and 3 are set, this loop fills slots 0, 2 and 4 with panes of damage value
        // 8 named " ", so they show no visible label.
        for (int i = 0; i < inventory.getSize(); ++i) {
            if (inventory.getItem(i) == null) {
                item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
                meta = item.getItemMeta();
                meta.setDisplayName(" ");
                item.setItemMeta(meta); 
                inventory.setItem(i, item);
            }
        }
        player.openInventory(inventory);
    }

}
