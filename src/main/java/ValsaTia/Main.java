/*
 * Plugin entry point: on enable it stores the shared instance, registers the command executor,
 * builds Configuration and prepares BlockUtils, then creates BlockThread after LoadDelayTicks
 * ticks.
 */
package ValsaTia;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

    private static Main instance;
    private Configuration configuration;
    private BlockThread blockThread;

    @Override
    public void onEnable() {
        // Set first, since Configuration and the scheduler calls reach the plugin through
        // getInstance.
        instance = this;
        this.getCommand("valsatia").setExecutor(new Commands());
        this.configuration = new Configuration();
        BlockUtils.loadUtils();
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                blockThread = new BlockThread();
            }
        }.runTaskLater(getInstance(), configuration.getInteger("LoadDelayTicks"));
    }

    @Override
    public void onDisable() {

    }

    public static Main getInstance() {
        return instance;
    }

    public Configuration getConfiguration() {
        return this.configuration;
    }

    /**
     * Null until the delayed task has run.
     */
    public BlockThread getBlockThread() {
        return blockThread;
    }

}
