// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private final Multimap<Attribute, AttributeModifier> modifiers = LinkedHashMultimap.create();

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    // Keeps its own copy, so later changes to the given list don't show.
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    /**
     * This stub returns the stored list itself, where Bukkit hands back a copy.
     */
    public List<String> getLore() {
        return lore;
    }

    public void addItemFlags(ItemFlag... flags) {
        this.flags.addAll(List.of(flags));
    }

    public Set<ItemFlag> getItemFlags() {
        return flags;
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        modifiers.put(attribute, modifier);
    }

    public boolean removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return modifiers.remove(attribute, modifier);
    }

    /**
     * This stub returns the live multimap, empty when nothing was added, where Bukkit returns an
     * immutable copy, or null when there are none.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return modifiers;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.flags.addAll(flags);
        copy.modifiers.putAll(modifiers);
        return copy;
    }
}
