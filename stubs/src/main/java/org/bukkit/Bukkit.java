// Server API stand-in.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    static PluginManager pluginManager;

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Five slots for any type; Bukkit sizes the inventory by type.
     */
    public static Inventory createInventory(Object holder, InventoryType type, String title) { return new Inventory(title, 5); } // a hopper
}
