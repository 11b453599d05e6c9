package de.syrarex.mmoitems;

import de.syrarex.mmoitems.test.ItemTest;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling the plugin sets ItemTest up as the itemtest command; disabling it does nothing.
 */
public final class MMOItems extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("itemtest").setExecutor(new ItemTest());
    }

    @Override
    public void onDisable() {
    }
}
