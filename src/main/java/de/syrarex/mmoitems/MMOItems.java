package de.syrarex.mmoitems;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Both hooks are empty, so enabling the plugin sets up nothing.
 */
public final class MMOItems extends JavaPlugin {

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
