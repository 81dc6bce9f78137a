// Bukkit stand-in.
package org.bukkit.block;

public interface Skull extends BlockState {
}
