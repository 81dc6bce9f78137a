// Bukkit stand-in.
package com.mojang.authlib.properties;

import java.util.HashMap;
import java.util.Map;

public class PropertyMap {

    private Map<Object, Property> map = new HashMap<>();

    /**
     * Replaces any earlier value for the key, unlike authlib's multimap, which keeps all of them.
     */
    public boolean put(Object key, Object value) {
        map.put(key, (Property) value);
        return true;
    }

    public Property get(Object key) {
        return map.get(key);
    }
}
