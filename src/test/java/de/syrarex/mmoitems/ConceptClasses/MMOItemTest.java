/*
 * Checks through JUnit how StatsMap stores attribute stats and how MMOItem turns its name,
 * description, rarity and stats into the meta of its ItemStack. Two helpers build the fixtures:
 * item gives a fence with a fixed name, a one-line description, a rarity and optionally a stats
 * map, and strength gives a map with one scalar knockback stat. Each test reads results back from
 * the lore and modifiers of the meta that save or getItemStack hands out.
 */
package de.syrarex.mmoitems.ConceptClasses;

import static org.bukkit.attribute.Attribute.GENERIC_ATTACK_KNOCKBACK;
import static org.bukkit.attribute.Attribute.GENERIC_MAX_HEALTH;
import static org.bukkit.attribute.Attribute.GENERIC_MOVEMENT_SPEED;
import static org.bukkit.attribute.AttributeModifier.Operation.ADD_NUMBER;
import static org.bukkit.attribute.AttributeModifier.Operation.ADD_SCALAR;
import static org.bukkit.attribute.AttributeModifier.Operation.MULTIPLY_SCALAR_1;
import static org.bukkit.inventory.EquipmentSlot.HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MMOItemTest {

    /**
     * When map is null, setStatsMap is not called, and saveWritesStatsBlankDescriptionRarity
     * expects such an item to carry no stat lines.
     */
    private static MMOItem item(StatsMap map) {
        MMOItem item = new MMOItem(Material.ACACIA_FENCE, "sword");
        item.setDisplayName("§cSword");
        item.setDescription(new ArrayList<>(List.of("Sharp")));
        item.setRarity("§6RARE");
        if (map != null) {
            item.setStatsMap(map);
        }
        return item;
    }

    /**
     * The amount is a percent for ADD_SCALAR: 200 is expected as modifier amount 2.0 and as lore
     * text 200%.
     */
    private static StatsMap strength(double amount) {
        StatsMap map = new StatsMap();
        map.addStat("Strength", GENERIC_ATTACK_KNOCKBACK, amount, ADD_SCALAR, HAND);
        return map;
    }

    @Test
    void addStatScalesAndKeepsOneStatPerName() {
        StatsMap map = new StatsMap();
        // A fresh map gives null rather than an empty collection for its stat names.
        assertNull(map.getAllStats());
        map.addStat("Speed", GENERIC_MOVEMENT_SPEED, 50, ADD_NUMBER, HAND);
        // Adding Speed a second time replaces the first entry, so only the amount 100 survives.
        map.addStat("Speed", GENERIC_MOVEMENT_SPEED, 100, ADD_NUMBER, HAND);
        map.addStat("Strength", GENERIC_ATTACK_KNOCKBACK, 200, ADD_SCALAR, HAND);

        // Set.copyOf drops order, so the test makes no claim about the order of getAllStats.
        assertEquals(Set.of("Speed", "Strength"), Set.copyOf(map.getAllStats()));
        AttributeModifier speed = map.getMap().get("Speed");
        // The ADD_NUMBER speed of 100 is expected as 0.1, and the modifier is named after the
        // attribute constant.
        assertEquals(0.1, speed.getAmount());
        assertEquals("GENERIC_MOVEMENT_SPEED", speed.getName());
        assertEquals(2.0, map.getMap().get("Strength").getAmount());
    }

    @Test
    void setStatsMapShowsStatsAndAddsModifiers() {
        StatsMap map = strength(29);
        map.addStat("Speed", GENERIC_MOVEMENT_SPEED, 100, ADD_NUMBER, HAND);
        MMOItem item = item(null);
        // setStatsMap returns one lore line per stat, showing the raw amounts 29 and 100 rather
        // than the scaled modifier amounts, with a % suffix only on the scalar stat.
        assertEquals(Set.of("§r§7Speed: §b100", "§r§7Strength: §b29%"), Set.copyOf(item.setStatsMap(map)));

        StatsMap unknown = new StatsMap();
        unknown.addStat("Power", GENERIC_MAX_HEALTH, 5, MULTIPLY_SCALAR_1, HAND);
        // setStatsMap returns null for this map, and the save below still shows Speed and
        // Strength, so the rejected map is expected not to replace the earlier one.
        assertNull(item.setStatsMap(unknown));

        // With only STATS in the format, the description and rarity are left out and the lore
        // holds just the two stat lines.
        item.save(new ArrayList<>(List.of(LoreComponents.STATS)));
        ItemMeta meta = item.getItemStack().getItemMeta();
        assertEquals(Set.of("§r§7Speed: §b100", "§r§7Strength: §b29%"), Set.copyOf(meta.getLore()));
        // The stub AttributeModifier has no equals, so this passes only if the meta holds the very
        // objects stored in the map.
        assertEquals(List.of(map.getMap().get("Speed")), List.copyOf(meta.getAttributeModifiers().get(GENERIC_MOVEMENT_SPEED)));
        assertEquals(List.of(map.getMap().get("Strength")), List.copyOf(meta.getAttributeModifiers().get(GENERIC_ATTACK_KNOCKBACK)));
    }

    @Test
    void saveWritesStatsBlankDescriptionRarity() {
        // Without a format, save writes the stats, then a blank line, then the description
        // prefixed with §r§8, then the rarity unchanged.
        ItemMeta meta = item(strength(200)).save().getItemMeta();
        assertEquals("§cSword", meta.getDisplayName());
        assertEquals(List.of("§r§7Strength: §b200%", " ", "§r§8Sharp", "§6RARE"), meta.getLore());

        // With no stats, the blank line still comes first.
        assertEquals(List.of(" ", "§r§8Sharp", "§6RARE"), item(null).save().getItemMeta().getLore());
    }

    @Test
    void saveWithFormatFollowsItsOrder() {
        // The lore follows the order of this list, and PLACEHOLDER gives the single blank line.
        ArrayList<LoreComponents> format = new ArrayList<>(List.of(LoreComponents.RARITY, LoreComponents.PLACEHOLDER,
                LoreComponents.DESCRIPTION, LoreComponents.STATS));
        assertEquals(List.of("§6RARE", " ", "§r§8Sharp", "§r§7Strength: §b200%"), item(strength(200)).save(format).getItemMeta().getLore());
    }
}
