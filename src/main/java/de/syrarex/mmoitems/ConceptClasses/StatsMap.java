/*
 * Collects attribute modifiers under display names, for MMOItem.setStatsMap to apply and show.
 * addStat divides the given amount by the ValueClass factor before storing it, and MMOItem
 * multiplies by the same factor to get back the shown value.
 */
package de.syrarex.mmoitems.ConceptClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;

//this is a helper class for mmoItems so i can easily add stats
public class StatsMap {

    protected ValueClass valueClass = new ValueClass();
    protected HashMap<String, AttributeModifier> statsMap = new HashMap<>();

    public void addStat(String customName, Attribute attribute, double amountRaw, AttributeModifier.Operation op, EquipmentSlot slot) {
        double amount;
        if (op.equals(AttributeModifier.Operation.ADD_NUMBER)) {
            // For ADD_NUMBER, 100 is stored as 100 / 1000 = 0.1; for other operations, 200 is
            // stored as 200 / 100 = 2.0.
            amount = amountRaw / Double.parseDouble(valueClass.multipliedWith);
        } else {
            amount = amountRaw / Double.parseDouble(valueClass.multipliedWithPercent);
        }
        // Each call gets a random UUID. Storing the attribute's name lets MMOItem rebuild the
        // Attribute with valueOf.
        AttributeModifier modifier = new AttributeModifier(UUID.randomUUID(), String.valueOf(attribute), amount, op, slot);
        // Reusing a customName replaces the earlier modifier.
        statsMap.put(customName, modifier);
    }


    public ArrayList<String> getAllStats() {
        ArrayList<String> keyArray = new ArrayList<>(statsMap.keySet());
        // Callers get null instead of an empty list.
        if (keyArray.isEmpty()) {
            return null;
        } else return keyArray;
    }

    public HashMap<String, AttributeModifier> getMap() {
        return this.statsMap;
    }
}
