/*
 * Handles /valsatia for players holding valsatia.admin. Without arguments it prints usage. addLamp
 * and removeLamp pass the location of the block the player is looking at to BlockUtils and report
 * its boolean result.
 */
package ValsaTia;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A non-player sender gets false, which makes Bukkit show the command's usage text.
        if (!(sender instanceof Player))
            return false;
        Player player = (Player) sender;
        // Players without the permission get no reply at all.
        if (cmd.getName().equalsIgnoreCase("valsatia") && player.hasPermission("valsatia.admin")) {
            if (args.length == 0) {
                player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§7/valsatia addLamp §8|§7 Add Lamps");
                player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§7/valsatia removeLamp §8|§7 Remove Lamps");
            }
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("addLamp")) {
                    // A null set treats only air as see-through; the search reaches at most 20
                    // blocks from the player.
                    Location location = player.getTargetBlock(null, 20).getLocation();
                    boolean added = BlockUtils.addLamp(location);
                    if (added)
                        player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§aLamp added!");
                    else
                        player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§cThis Block is already registered as a Lamp!");
                }
                // Matching ignores case, so "REMOVELAMP" works too.
                if (args[0].equalsIgnoreCase("removeLamp")) {
                    Location location = player.getTargetBlock(null, 20).getLocation();
                    boolean removed = BlockUtils.removeLamp(location);
                    if (removed)
                        player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§aLamp removed!");
                    else
                        player.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§cThis Block is not registered as a Lamp!");
                }
            }
        }
        return false;
    }
}
