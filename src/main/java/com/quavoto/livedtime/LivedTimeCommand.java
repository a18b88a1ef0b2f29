/*
 * Handles /livedtime for players. With no argument it prints the version; help, overview, death,
 * live and reload each answer in chat or open the overview menu. Player data comes from the record
 * stored by LivedTime, Menu builds the GUI and Message colours the replies.
 */
package com.quavoto.livedtime;

import com.quavoto.livedtime.menu.Menu;
import com.quavoto.livedtime.util.Message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LivedTimeCommand implements CommandExecutor {

    private LivedTime plugin = null;

    public LivedTimeCommand(LivedTime instance) {
        this.plugin = instance;
        this.plugin.getCommand("livedtime").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String... args) {
        // Console and other non-player senders get no reply, and returning true keeps Bukkit from
        // printing the usage text.
        if (!(sender instanceof Player))
            return true;

        Player player = (Player) sender;
        Message message = new Message(player);
        Menu menu = new Menu(plugin, player);

        if (args.length == 0) {
            message.info("LivedTime version " + this.plugin.getDescription().getVersion());
            message.info("created by " + ChatColor.WHITE + "pluginmaker");
            return true;
        }

        // Every subcommand needs the player's record, which the join listener creates, because the
        // death and overview lookups read it. The length test always holds here, since the empty
        // case has already returned.
        if ((args.length >= 1) && !(this.plugin.getConfig().contains("options." + player.getUniqueId().toString()))) {
            message.info("Please connect to the server again!");
            return true;
        }

        // The branches are checked in order; an unmatched subcommand returns false, which makes
        // Bukkit show the command's usage.
        if((args[0].equalsIgnoreCase("help")) || (args[0].equals("?"))) {
            message.info("LivedTime" + ChatColor.WHITE + " - Help");
            message.info("- /livedtime overview - open menu overview");
            message.info("- /livedtime death - shows the date and how many deaths you have in the game!");
            message.info("- /livedtime live - shows your lived time (seconds)");
            if(player.hasPermission("livedtime.admin"))
            message.info("- /livedtime reload - reload configuration!");
            return true;
        } else if (args[0].equalsIgnoreCase("overview")) {
            menu.openMenuOverview();
            return true;
        } else if (args[0].equalsIgnoreCase("death")) {
            // Index 1 is the death count and index 0 the last death date.
            message.info("Death: " + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 1));
            message.info("*" + ChatColor.WHITE + this.plugin.getInformations(player.getUniqueId().toString(), 0));
            return true;
        } else if (args[0].equalsIgnoreCase("live")) {
            // Ticks lived are converted with integer division, so 59 ticks show as 2s.
            message.info("You lived: " + ChatColor.WHITE + LivedTime.convertTime(player.getTicksLived()) + "s");
            return true;
        } else if(args[0].equalsIgnoreCase("reload")) {
            this.plugin.reloadConfig();
            message.success(this.plugin.getDescription().getName() + " Config reloaded");
            return true;
        } else
        return false;
    }

}
