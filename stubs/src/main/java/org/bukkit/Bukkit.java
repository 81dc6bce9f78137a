// Bukkit stand-in, and the console server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    public static File folder;
    public static Map<String, Object> description;
    private static World world = () -> "world";
    private static Location target;

    public static String getBukkitVersion() {
        return "1.13.2-R0.1-SNAPSHOT";
    }

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public static UnsafeValues getUnsafe() {
        return (material, data) -> new BlockData() {
            public String toString() {
                return material + ":" + data;
            }
        };
    }

    /**
     * Unlike Bukkit, this class runs a console server: "look x y z" moves the targeted block,
     * "tick n" runs n scheduler ticks, and a command named in plugin.yml runs that command.
     */
    public static void main(String[] args) throws Exception {
        folder = new File(args.length > 0 ? args[0] : ".");
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        BukkitRunnable.tasks.clear();
        target = new Location(world, 0, 64, 0);
        Player player = (transparent, maxDistance) -> target.getBlock();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            PluginCommand command = plugin.getCommand(words[0]);
            if (words[0].equals("look"))
                target = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            else if (words[0].equals("tick"))
                for (int i = Integer.parseInt(words[1]); i > 0; i--)
                    BukkitRunnable.tick();
            else if (command != null)
                command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
    }
}
