/*
 * Command handler that builds a sample item with a description, a display name, a rarity and three
 * stats. It saves the item with the default layout and gives it to the player who ran the command.
 */
package de.syrarex.mmoitems.test;

import de.syrarex.mmoitems.ConceptClasses.MMOItem;
import de.syrarex.mmoitems.ConceptClasses.StatsMap;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class ItemTest implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A new item is built on every call, and this happens before the sender check.
        MMOItem item = new MMOItem(Material.ACACIA_FENCE, "test");
        ArrayList<String> desc = new ArrayList<>();
        desc.add("A powerful test item forged in");
        desc.add("the corpse of NullPointerExceptions");
        item.setDescription(desc);
        item.setDisplayName("§cTest");
        item.setRarity("§r§6§lLEGENDARY");
        StatsMap map = new StatsMap();
        // This stores 0.1, and the lore shows "Speed: 100".
        map.addStat("Speed", Attribute.GENERIC_MOVEMENT_SPEED, 100, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
        // This stores 2.0, and the lore shows "Strength: 200%".
        map.addStat("Strength", Attribute.GENERIC_ATTACK_KNOCKBACK, 200, AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.HAND);
        // This stores 50.0, and the lore shows "Strength 2: 5000%".
        map.addStat("Strength 2", Attribute.GENERIC_MAX_HEALTH, 5000, AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.HAND);
        item.setStatsMap(map);
        // Without this save, the stack would have no display name, lore or modifiers from the
        // calls above.
        item.save();
        // Only a player can receive the item; any other sender gets the command's usage.
        if (!(sender instanceof Player p)) {
            return false;
        }
        p.getInventory().addItem(item.getItemStack());
        return true;
    }
}
