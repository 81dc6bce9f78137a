// Bukkit stand-in.
package com.mojang.authlib;

import com.mojang.authlib.properties.PropertyMap;
import java.util.UUID;

public class GameProfile {

    private PropertyMap properties = new PropertyMap();

    /**
     * Id and name are ignored, unlike authlib, which stores both.
     */
    public GameProfile(UUID id, String name) {
    }

    public PropertyMap getProperties() {
        return properties;
    }
}
