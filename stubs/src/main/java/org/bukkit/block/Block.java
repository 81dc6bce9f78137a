// Bukkit stand-in.
package org.bukkit.block;

import com.mojang.authlib.GameProfile;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public interface Block {
    Location getLocation();

    /**
     * Prints location and type instead of changing a world, unlike Bukkit.
     */
    default void setType(Material type) {
        System.out.println(getLocation() + " " + type);
    }

    default void setBlockData(BlockData data) {
        System.out.println(getLocation() + " " + data);
    }

    /**
     * Always a Skull, unlike Bukkit.
     */
    default BlockState getState() {
        return new Skull() {
            private GameProfile profile;

            public boolean update(boolean force) {
                System.out.println(getLocation() + " PLAYER_HEAD:" + profile.getProperties().get("textures").getValue());
                return true;
            }
        };
    }
}
