/*
 * Wraps a player to send chat lines prefixed gray for info, red for warnings and green for
 * success; a null text sends nothing.
 */
package com.quavoto.livedtime.util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Message {

    private Player player = null;
    public Message(Player player) {
        this.player = player;
    }

    public void info(String info) {
        if(info != null)
            player.sendMessage(ChatColor.GRAY + info);
    }

    public void warning(String warning) {
        if(warning != null)
            player.sendMessage(ChatColor.RED + warning);
    }
    
    public void success(String success) {
        if(success != null)
            player.sendMessage(ChatColor.GREEN + success);
    }

}
