// Bukkit stand-in.
package com.mojang.authlib.properties;

public class Property {

    private String value;

    /**
     * The name is dropped, unlike authlib, which keeps it.
     */
    public Property(String name, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
