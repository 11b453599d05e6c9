/*
 * Runs the plug-in the way the stub server does: it enables the plug-in, sends itemtest from a
 * stub player and inspects the one item added to the inventory. The test checks the name, lore,
 * modifier amounts and flags, and because the stub JavaPlugin builds its commands from plugin.yml,
 * it needs that resource on the test classpath.
 */
package de.syrarex.mmoitems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MMOItemsTest {

    @Test
    void itemtestGivesThePlayerTheTestItem() {
        MMOItems plugin = new MMOItems();
        plugin.onEnable();
        Player player = new Player();
        // getCommand gives null unless plugin.yml declares itemtest, in which case this line
        // fails.
        plugin.getCommand("itemtest").execute(player, "itemtest", new String[0]);

        ItemStack[] contents = player.getInventory().getContents();
        assertEquals(1, contents.length);
        assertEquals(Material.ACACIA_FENCE, contents[0].getType());
        ItemMeta meta = contents[0].getItemMeta();
        assertEquals("§cTest", meta.getDisplayName());
        List<String> lore = meta.getLore();
        // The first three lines are stats and are compared as a set, so their order is left open;
        // the rest must match in order.
        assertEquals(Set.of("§r§7Speed: §b100", "§r§7Strength: §b200%", "§r§7Strength 2: §b5000%"), Set.copyOf(lore.subList(0, 3)));
        assertEquals(List.of(" ", "§r§8A powerful test item forged in", "§r§8the corpse of NullPointerExceptions", "§r§6§lLEGENDARY"),
                lore.subList(3, lore.size()));
        Map<Attribute, Double> amounts = new HashMap<>();
        meta.getAttributeModifiers().forEach((attribute, modifier) -> amounts.put(attribute, modifier.getAmount()));
        // Matching the lore, Strength at 200% is expected as knockback 2.0, Strength 2 at 5000% as
        // max health 50.0, and Speed 100 as 0.1.
        assertEquals(Map.of(Attribute.GENERIC_MOVEMENT_SPEED, 0.1, Attribute.GENERIC_ATTACK_KNOCKBACK, 2.0, Attribute.GENERIC_MAX_HEALTH, 50.0), amounts);
        // Attribute and enchant tooltips must both be hidden, with no other flag set.
        assertEquals(EnumSet.of(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
    }
}
