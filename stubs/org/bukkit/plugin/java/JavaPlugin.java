// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Map<String, PluginCommand> commands;

    public void onEnable() {
    }

    public void onDisable() {
    }

    // The command that plugin.yml declares under this name, or null.
    public PluginCommand getCommand(String name) {
        if (commands == null) {
            commands = new HashMap<>();
            Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
            Map<String, Object> declared = (Map<String, Object>) description.get("commands");
            if (declared != null) {
                declared.keySet().forEach(command -> commands.put(command, new PluginCommand()));
            }
        }
        return commands.get(name);
    }
}
