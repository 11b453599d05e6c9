// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

public class AttributeModifier {

    public enum Operation {
        ADD_NUMBER,
        ADD_SCALAR,
        MULTIPLY_SCALAR_1
    }

    private final String name;
    private final double amount;
    private final Operation operation;
    private final EquipmentSlot slot;

    /**
     * This stub drops the UUID, while Bukkit keeps it and returns it from getUniqueId.
     */
    public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
        this.slot = slot;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }
}
