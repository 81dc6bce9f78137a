// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, LEGACY_STAINED_GLASS, PLAYER_HEAD;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the ordinal, not Bukkit's block id.
     */
    public int getId() {
        return ordinal();
    }
}
