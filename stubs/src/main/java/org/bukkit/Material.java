// Server API stand-in.
package org.bukkit;

public enum Material { AIR, PAPER, STAINED_GLASS_PANE }
