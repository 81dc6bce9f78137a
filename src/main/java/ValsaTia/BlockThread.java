/*
 * Keeps a list of registered block positions read from locations.yml and, on a repeating scheduler
 * task, sets each of them to a randomly chosen entry of the material map taken from BlockUtils.
 * Entries whose key parses as a byte are applied as legacy data values, through block-data
 * conversion on 1.13+ servers or reflection on older ones; any other key is handed to BlockUtils
 * as a skull texture. The constructor loads the positions before starting the timer. A later
 * loadLocations call swaps in a new list that the task reads on its next run, and getLocations
 * turns the list back into "world:x:y:z" strings.
 */
package ValsaTia;

import io.netty.util.internal.ThreadLocalRandom;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockThread {

    private List<Location> locations = new ArrayList<>();
    // Minor server version, e.g. 13 for "1.13.2-R0.1-SNAPSHOT"
    private static int versionId = Integer.parseInt(Bukkit.getBukkitVersion().split("-")[0].replace('.', '#').split("#")[1]);

    public BlockThread() {
        loadLocations();
        // The initial delay and the repeat period are both UpdateDelayTicks, so with the default
        // 20 the first change happens after 20 ticks and then every 20 ticks.
        new BukkitRunnable()
        {
            // Fetched once when the task is built; every run reuses this same map reference.
            Map<String, Material> blocks = BlockUtils.getMaterials();

            @Override
            public void run() {
                for (Location loc : locations) {
                    // Pick a random entry; a numeric key is a data value, anything else a skull texture
                    int randomIndex = ThreadLocalRandom.current().nextInt(blocks.size());
                    Material material = null;
                    Byte dataId = null;
                    String texture = null;
                    int index = 0;
                    // Map has no indexed access, so entries are counted in iteration order; with
                    // randomIndex 5 the sixth entry is used, and the loop still runs to the end.
                    for (Map.Entry<String, Material> entry : blocks.entrySet()) {
                        if (index == randomIndex) {
                            try {
                                // Byte.parseByte only accepts -128 to 127, so a key such as "15"
                                // becomes data value 15, while "200" fails and is treated as a
                                // texture.
                                dataId = Byte.parseByte(entry.getKey());
                            } catch (Exception e) {
                                texture = entry.getKey();
                            }
                            material = entry.getValue();
                        }
                        index++;
                    }
                    if (material != null) {
                        loc.getBlock().setType(material);
                        if (dataId != null) {
                            if (versionId >= 13) {
                                // fromLegacy turns the material plus the legacy data byte into the
                                // matching modern BlockData.
                                loc.getBlock().setBlockData(Bukkit.getUnsafe().fromLegacy(material, dataId));
                            } else {
                                // Pre-1.13 servers only expose the legacy data setter
                                try {
                                    // The method is looked up by reflection, so the plugin
                                    // compiles against an API that no longer has it; the final
                                    // true asks the server to apply physics.
                                    loc.getBlock().getClass().getMethod("setTypeIdAndData", int.class, byte.class, boolean.class).invoke(loc.getBlock(), material.getId(), dataId, true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            // dataId is null only when the key failed to parse, so texture holds
                            // that key here.
                            BlockUtils.applySkullTexture(texture, loc.getBlock());
                        }
                    }
                }
            }
        }.runTaskTimer(Main.getInstance(), Main.getInstance().getConfiguration().getInteger("UpdateDelayTicks"), Main.getInstance().getConfiguration().getInteger("UpdateDelayTicks"));
    }

    public void loadLocations() {
        // A fresh list is built rather than clearing the old one.
        locations = new ArrayList<>();
        File file = new File(Main.getInstance().getDataFolder(), "locations.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        List<String> locs = cfg.getStringList("Locations");
        for (String loc : locs) {
            // Each entry is "world:x:y:z", e.g. "world:10:64:-5"; a missing part or a non-integer
            // coordinate throws and ends the load.
            String[] value = loc.split(":");
            String world = value[0];
            int x = Integer.valueOf(value[1]);
            int y = Integer.valueOf(value[2]);
            int z = Integer.valueOf(value[3]);
            Location location = new Location(Bukkit.getWorld(world), x, y, z);
            // Bukkit.getWorld gives null for a world that is not loaded, and such entries are left
            // out.
            if (location.getWorld() != null)
                locations.add(location);
        }
    }

    /**
     * Produces the same "world:x:y:z" format that loadLocations reads, from block coordinates.
     */
    public List<String> getLocations() {
        List<String> paths = new ArrayList<String>();
        for (Location loc : locations)
            paths.add(loc.getWorld().getName() + ":" + loc.getBlockX() + ":" + loc.getBlockY() + ":" + loc.getBlockZ());
        return paths;
    }

}
