// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND
}
