// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MOVEMENT_SPEED,
    GENERIC_ATTACK_KNOCKBACK,
    GENERIC_MAX_HEALTH
}
