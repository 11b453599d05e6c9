// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class PlayerInventory {

    private final ArrayList<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... items) {
        Collections.addAll(this.items, items);
    }

    public ItemStack[] getContents() {
        return items.toArray(new ItemStack[0]);
    }
}
