// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    public static List<BukkitRunnable> tasks = new ArrayList<>();
    private long delay, period;

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        return runTaskTimer(plugin, delay, 0);
    }

    /**
     * Scheduling twice is allowed here; Bukkit throws IllegalStateException.
     */
    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        this.delay = delay;
        this.period = period;
        tasks.add(this);
        return new BukkitTask() {
        };
    }

    /**
     * Not in Bukkit; each call is one tick.
     */
    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks))
            if (--task.delay <= 0) {
                task.run();
                task.delay = task.period;
                if (task.period == 0)
                    tasks.remove(task);
            }
    }
}
