/*
 * Builds a Bukkit ItemStack whose lore shows stat lines, a description and a rarity line. The
 * constructor creates the stack and its meta. The setters keep rarity, description and display
 * name in fields, and setStatsMap puts a StatsMap's modifiers on the meta and turns their amounts
 * into lore lines. Nothing reaches the stack until a save method rebuilds the lore and writes the
 * meta back, so save has to come after the other calls and be repeated after any later change.
 */
package de.syrarex.mmoitems.ConceptClasses;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MMOItem {

    protected ItemStack mmoItem;
    protected ItemMeta meta;
    /**
     * The same list is given to the meta in the constructor; each save clears and refills it, so
     * it never holds lines from an earlier save.
     */
    protected ArrayList<String> lore = new ArrayList<>();
    protected String rarity;
    protected ArrayList<String> description; // for now only custom text
    /**
     * Holds only the lines from the most recent setStatsMap that returned non-null.
     */
    protected ArrayList<String> visualStats;
    /**
     * Unless setDisplayName is called, the item keeps its default name.
     */
    protected String displayName;
    /**
     * Keeps every map that was applied, even though only the last one's lines are shown.
     */
    protected ArrayList<StatsMap> statsMaps = new ArrayList<>();

    protected ValueClass valueClass = new ValueClass();

    String itemName;

    public MMOItem(Material material, String itemName) {
        this.mmoItem = new ItemStack(material);
        // The meta is edited apart from the stack, so changes reach the item only through
        // setItemMeta, here and at the end of each save.
        this.meta = this.mmoItem.getItemMeta();
        this.itemName = itemName;
        this.meta.setLore(lore);
        this.meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
        this.mmoItem.setItemMeta(meta);
    }

    public ItemStack getItemStack() {
        return this.mmoItem;
    }

    public void setRarity(String rarity) {
        this.rarity = rarity;
    }

    public String getRarity() {
        return rarity;
    }

    public void setDescription(ArrayList<String> description) {
        this.description = description;
    }

    public ArrayList<String> getDescription() {
        return description;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public ArrayList<String> setStatsMap(StatsMap map) {
        ArrayList<String> visualizedStats = new ArrayList<>();
        HashMap<String, AttributeModifier> statsMap = map.getMap();
        for (String key : statsMap.keySet()) {
            AttributeModifier modifier = statsMap.get(key);
            // The modifier's name holds the attribute's enum name (StatsMap sets it with
            // String.valueOf), so valueOf gets the Attribute back.
            meta.addAttributeModifier(Attribute.valueOf(modifier.getName()), modifier);
            // BigDecimal.valueOf goes through the double's decimal string, so a stored 0.1 times
            // 1000 gives exactly 100 rather than a binary-rounded product.
            BigDecimal amount = BigDecimal.valueOf(modifier.getAmount());
            if (modifier.getOperation().equals(AttributeModifier.Operation.ADD_NUMBER)) {
                amount = amount.multiply(new BigDecimal(valueClass.multipliedWith));
            } else {
                amount = amount.multiply(new BigDecimal(valueClass.multipliedWithPercent));
            }
            // intValue drops any fraction, so 12.9 is shown as 12.
            int endStat = amount.intValue();
            switch (modifier.getOperation()) {
                case ADD_NUMBER -> visualizedStats.add("§r§7" + key + ": §b" + endStat);
                case ADD_SCALAR -> visualizedStats.add("§r§7" + key + ": §b" + endStat + "%");
                // Any other operation returns null without setting visualStats or keeping the map,
                // and takes the map's modifiers off the meta again.
                default -> {
                    statsMap.values().forEach(added -> meta.removeAttributeModifier(Attribute.valueOf(added.getName()), added));
                    return null;
                }
            }
        }
        // Replaces the lines of any earlier map, while that map's modifiers stay on the meta. Key
        // order follows the HashMap, so the order of the stat lines is not fixed.
        this.visualStats = visualizedStats;
        this.statsMaps.add(map);
        return visualizedStats;
    }

    public ArrayList<StatsMap> getStatsMaps() {
        return statsMaps;
    }

    /**
     * Each save clears the lore and writes the sections anew.
     */
    public ItemStack save(ArrayList<LoreComponents> format) {
        lore.clear();
        // Sections are added in list order and a component may appear more than once. With STATS,
        // PLACEHOLDER, DESCRIPTION, RARITY the lore matches the no-argument save.
        for (int i = 0; i != format.size(); i++) {
            switch (format.get(i)) {
                case STATS -> {
                    // Before any successful setStatsMap, visualStats is null and the STATS section
                    // is left out.
                    try {
                        lore.addAll(visualStats);
                    } catch (NullPointerException ignored) {
                    }
                }
                case DESCRIPTION -> {
                    // A null description also leaves this section out.
                    try {
                        for (String s : description) {
                            lore.add("§r§8" + s);
                        }
                    } catch (NullPointerException ignored) {
                    }
                }
                // The rarity field is added as it stands, without a color prefix.
                case RARITY -> lore.add(rarity);
                case PLACEHOLDER -> lore.add(" ");
                default -> {
                    return null;
                }
            }
        }
        meta.setDisplayName(displayName);
        meta.setLore(lore);
        this.mmoItem.setItemMeta(meta);
        return this.mmoItem;
    }

    /**
     * Fixed layout: stat lines, one blank line, the description lines in dark gray, then the
     * rarity.
     */
    public ItemStack save() {
        lore.clear();
        try {
            lore.addAll(visualStats);
        } catch (NullPointerException ignored) {
        }
        lore.add(" ");
        try {
            for (String s : description) {
                lore.add("§r§8" + s);
            }
        } catch (NullPointerException ignored) {
        }
        lore.add(rarity);
        meta.setDisplayName(displayName);
        meta.setLore(lore);
        this.mmoItem.setItemMeta(meta);
        return this.mmoItem;
    }
}
