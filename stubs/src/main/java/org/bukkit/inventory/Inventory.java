// Server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A class here, whereas Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(String title, int size) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() { return title; }

    public int getSize() { return items.length; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    public String toString() { return title + " " + Arrays.toString(items); }
}
