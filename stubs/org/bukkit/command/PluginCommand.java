// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.command;

// A command that plugin.yml declares, run by the executor the plug-in sets on it.
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
