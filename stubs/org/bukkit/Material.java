// Stands in for the Bukkit API, which a real server provides.
package org.bukkit;

public enum Material {
    ACACIA_FENCE
}
