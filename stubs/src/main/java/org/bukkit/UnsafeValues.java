// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public interface UnsafeValues {
    BlockData fromLegacy(Material material, byte data);
}
