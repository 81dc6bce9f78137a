/*
 * Registers default settings on the plugin's config.yml, saves and reloads it so missing keys are
 * written out, then caches the prefix, the Blocks list and both tick delays in maps. The getters
 * return these cached values, so file edits are only seen when a new Configuration is built.
 */
package ValsaTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Configuration {

    private Map<String, String> messages = new HashMap<>();
    private Map<String, List<String>> messagesList = new HashMap<>();
    private Map<String, Integer> valuesInteger = new HashMap<>();
    private Map<String, Long> valuesLong = new HashMap<>();
    private Map<String, Boolean> valuesBoolean = new HashMap<>();

    private String prefix;

    public Configuration() {
        // copyDefaults(true) makes saveConfig write each default whose key is absent from the
        // file.
        Main.getInstance().getConfig().options().copyDefaults(true);
        Main.getInstance().getConfig().addDefault("Prefix", "&7[&cValsaTia&7] ");
        Main.getInstance().getConfig().addDefault("UpdateDelayTicks", 20);
        Main.getInstance().getConfig().addDefault("LoadDelayTicks", 50);
        List<String> materialList = new ArrayList<String>();
        materialList.add("LEGACY_STAINED_GLASS");
        // With the plain entry this gives 16 defaults: "LEGACY_STAINED_GLASS" and ":1" to ":15",
        // read by BlockThread as data values.
        for (int i = 1; i <= 15; i++)
            materialList.add("LEGACY_STAINED_GLASS:" + i);
        Main.getInstance().getConfig().addDefault("Blocks", materialList);
        Main.getInstance().saveConfig();
        Main.getInstance().reloadConfig();

        // '&' codes are converted to Bukkit color codes once, here.
        this.prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix"));
        messagesList.put("Blocks", Main.getInstance().getConfig().getStringList("Blocks"));
        valuesInteger.put("UpdateDelayTicks", Main.getInstance().getConfig().getInt("UpdateDelayTicks"));
        valuesInteger.put("LoadDelayTicks", Main.getInstance().getConfig().getInt("LoadDelayTicks"));
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getMessage(String path) {
        return messages.get(path).replace("%prefix%", prefix);
    }

    public List<String> getMessageList(String path) {
        // Each call builds a new list with '&' codes translated, leaving the cached list
        // unchanged.
        List<String> messageList = messagesList.get(path);
        List<String> messageListCopy = new ArrayList<>();
        for (String message : messageList)
            messageListCopy.add(ChatColor.translateAlternateColorCodes('&', message));
        return messageListCopy;
    }

    /**
     * Returns a boxed value, which is null for any path not cached above.
     */
    public Integer getInteger(String path) {
        return valuesInteger.get(path);
    }

    public Long getLong(String path) {
        return valuesLong.get(path);
    }

    public Boolean getBoolean(String path) {
        return valuesBoolean.get(path);
    }

    public FileConfiguration getFileConfiguration() {
        return Main.getInstance().getConfig();
    }

}
