// Does the host server's part, and no more; a real server does this itself. Loads the plug-in from
// plugin.yml and enables it, runs the commands that one player types on standard input, one a line,
// prints the player's inventory after each, and disables the plug-in at the end of input.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Main {

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Map<String, Object> description = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            PluginCommand command = plugin.getCommand(words[0]);
            if (command == null) {
                out.println("Unknown command");
            } else {
                command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
            out.println("Inventory:");
            for (ItemStack item : player.getInventory().getContents()) {
                ItemMeta meta = item.getItemMeta();
                out.println(item.getType() + " named " + meta.getDisplayName());
                meta.getLore().forEach(lore -> out.println("  lore: " + lore));
                out.println("  flags: " + meta.getItemFlags());
                meta.getAttributeModifiers().forEach((attribute, modifier) -> out.println("  modifier: " + attribute
                        + " " + modifier.getAmount() + " " + modifier.getOperation() + " " + modifier.getSlot()));
            }
        }
        plugin.onDisable();
    }
}
