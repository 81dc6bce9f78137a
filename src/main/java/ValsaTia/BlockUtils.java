/*
 * Keeps two pieces of lamp state: a table of lamp materials read from the config's Blocks list,
 * and the lamp block positions stored in locations.yml in the plugin's data folder. Adding or
 * removing a lamp reads that file again, edits the list and saves it. It then asks the block
 * thread to reload its locations, so the file is the state that command handling and the thread
 * share. applySkullTexture writes a texture into a head's profile by reflection and forces the
 * block to update.
 */
package ValsaTia;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BlockUtils {

    private static Map<String, Material> materials = new HashMap<>();

    public static void loadUtils() {
        materials.clear();
        for (String block : Main.getInstance().getConfiguration().getMessageList("Blocks")) {
            // Splits at the first colon only, so "PLAYER_HEAD:abc" maps key "abc" to PLAYER_HEAD,
            // and an entry with no colon gets the key "0". A later entry with the same key
            // replaces an earlier one.
            String[] value = block.split(":", 2);
            materials.put(value.length > 1 ? value[1] : "0", Material.getMaterial(value[0]));
        }
    }

    public static Map<String, Material> getMaterials() {
        return materials;
    }

    public static boolean addLamp(Location location) {
        return setLamp(location, true);
    }

    public static boolean removeLamp(Location location) {
        return setLamp(location, false);
    }

    private static boolean setLamp(Location location, boolean lamp) {
        File file = new File(Main.getInstance().getDataFolder(), "locations.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        List<String> locations = cfg.getStringList("Locations");
        // Block coordinates are floored, so a location at 1.7, 64.2, 1.0 in world "world" becomes
        // "world:1:64:1".
        String path = location.getWorld().getName() + ":" + location.getBlockX() + ":" + location.getBlockY() + ":" + location.getBlockZ();
        // Returns false without writing when the position is already in the wanted state, for
        // example when adding a lamp that is already registered.
        if (locations.contains(path) == lamp)
            return false;
        if (lamp)
            locations.add(path);
        else
            locations.remove(path);
        cfg.set("Locations", locations);
        try {
            cfg.save(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the save so the block thread rereads the list that was just written.
        Main.getInstance().getBlockThread().loadLocations();
        return true;
    }

    public static void applySkullTexture(String texture, Block block) {
        Skull skull = (Skull) block.getState();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put("textures", new Property("textures", texture));
        try {
            // No 1.13.2 API sets a head's texture
            Field field = skull.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(skull, profile);
            skull.update(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
