// Server API stand-in: a player on an offline-mode server.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Console;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private int ticksLived;
    public boolean op;
    public Inventory openInventory;

    public Player(String name) { this.name = name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

    public String getName() { return name; }

    public void sendMessage(String message) { Console.show("to " + name + ": " + message); }

    /**
     * True for every permission exactly when op is set, whereas Bukkit checks each permission's
     * own defaults.
     */
    public boolean hasPermission(String permission) { return op; }

    public int getTicksLived() { return ticksLived; }

    public void setTicksLived(int ticksLived) { this.ticksLived = ticksLived; }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Console.show(name + " opens " + inventory);
    }

    public void closeInventory() {
        Console.show(name + " closes " + openInventory.getTitle());
        openInventory = null;
    }
}
