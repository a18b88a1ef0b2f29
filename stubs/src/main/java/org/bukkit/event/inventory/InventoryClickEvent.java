// Server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final int slot;

    public InventoryClickEvent(Player whoClicked, int slot) {
        this.whoClicked = whoClicked;
        this.slot = slot;
    }

    public Player getWhoClicked() { return whoClicked; }

    public Inventory getInventory() { return whoClicked.openInventory; }

    public int getSlot() { return slot; }

    /**
     * Always CONTAINER whatever the slot; Bukkit reports the clicked slot's real type.
     */
    public InventoryType.SlotType getSlotType() { return InventoryType.SlotType.CONTAINER; }

    public ItemStack getCurrentItem() { return getInventory().getItem(slot); }

    public void setCancelled(boolean cancelled) {
        if (cancelled)
            Console.show("click cancelled");
    }
}
