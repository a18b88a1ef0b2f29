// Server API stand-in.
package org.bukkit;

public enum ChatColor {
    GRAY, WHITE, RED, GREEN;

    public String toString() { return "\u00a7" + "7fca".charAt(ordinal()); }
}
