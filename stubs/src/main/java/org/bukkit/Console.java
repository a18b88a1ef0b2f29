// Game server stand-in (README.md).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin = (JavaPlugin) Class.forName((String) new PluginDescriptionFile().yaml.get("main")).newInstance();

    public Console() throws ReflectiveOperationException {
        Bukkit.pluginManager = new PluginManager();
        plugin.onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Console console = new Console();
        for (Scanner input = new Scanner(System.in); input.hasNextLine();)
            console.run(input.nextLine());
    }

    public static void show(String line) { System.out.println(line.replaceAll("\u00a7.", "")); }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        if (words.length < 2)
            return;
        if (words[0].equals("wait")) {
            // wait N adds 20 * N ticks to every stored player at once, while a real server counts
            // ticks as time passes.
            for (Player online : players.values())
                online.setTicksLived(online.getTicksLived() + 20 * Integer.parseInt(words[1]));
            return;
        }
        // Any name seen here becomes a player even without a join, and join only fires the event.
        Player player = players.computeIfAbsent(words[words[1].startsWith("/") ? 0 : 1], Player::new);
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            Command command = plugin.getCommand(label);
            if (!command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length)))
                player.sendMessage(command.usage.replace("<command>", label));
        } else if (words[0].equals("join"))
            Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player));
        else if (words[0].equals("op"))
            player.op = true;
        else if (words[0].equals("die"))
            Bukkit.pluginManager.callEvent(new PlayerDeathEvent(player));
        else if (words[0].equals("click") && player.openInventory != null)
            Bukkit.pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
    }
}
