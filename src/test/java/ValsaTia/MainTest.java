/*
 * Runs the plugin twice through the console server in the Bukkit stubs, both times in one
 * temporary server folder. Each run feeds commands on standard input and matches the captured
 * output against a regular expression. The first run adds a lamp at 1 64 1 twice, removes it twice
 * and adds it again, checking messages, animation lines and the default config that gets written.
 * The second run starts from hand-written locations.yml and config.yml to show that stored lamps
 * come back and that the new block list is used.
 */
package ValsaTia;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder server = new TemporaryFolder();

    private void run(String input, String expected) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Bukkit.main(new String[] {server.getRoot().getPath()});
        } finally {
            System.setOut(out);
        }
        // Drops each § and the character after it, so colored prefixes compare as plain text.
        String lines = printed.toString("UTF-8").replaceAll("§.", "");
        assertTrue(lines, lines.matches(expected));
    }

    @Test
    public void lampsAnimateAndSurviveARestart() throws Exception {
        run("tick 60\nvalsatia\nlook 1 64 1\nvalsatia addLamp\nvalsatia addLamp\ntick 40\nvalsatia removeLamp\nvalsatia removeLamp\ntick 40\nvalsatia addLamp\n",
                "\\[ValsaTia] /valsatia addLamp \\| Add Lamps\n\\[ValsaTia] /valsatia removeLamp \\| Remove Lamps\n"
                + "\\[ValsaTia] Lamp added!\n\\[ValsaTia] This Block is already registered as a Lamp!\n"
                + "(world:1:64:1 LEGACY_STAINED_GLASS\nworld:1:64:1 LEGACY_STAINED_GLASS:([0-9]|1[0-5])\n){2}"
                + "\\[ValsaTia] Lamp removed!\n\\[ValsaTia] This Block is not registered as a Lamp!\n\\[ValsaTia] Lamp added!\n");
        Path config = server.getRoot().toPath().resolve("plugins/ValsaTia/config.yml");
        String defaults = new String(Files.readAllBytes(config));
        assertTrue(defaults, defaults.matches("(?s)Prefix: .*\nUpdateDelayTicks: 20\nLoadDelayTicks: 50\nBlocks:\n(- LEGACY_STAINED_GLASS.*){16}"));
        // The world_nether entry names a world the stub server does not have, yet the expected
        // output holds only world:1:64:1 lines.
        Files.write(config.resolveSibling("locations.yml"), "Locations: [world_nether:0:0:0, world:1:64:1]".getBytes());
        // NO_SUCH_BLOCK is not a constant of the stub Material, so getMaterial gives null for it.
        Files.write(config, "Blocks: [PLAYER_HEAD:eyJ0ZXh0dXJlcyI6e319, NO_SUCH_BLOCK]".getBytes());
        run("tick 1000\n", "(world:1:64:1 PLAYER_HEAD\nworld:1:64:1 PLAYER_HEAD:eyJ0ZXh0dXJlcyI6e319\n)+");
    }
}
