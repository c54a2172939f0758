/*
 * Static helpers that build one item with a display name and place it at slot loc of the given
 * inventory, replacing whatever was in that slot.
 */
package me.torroria.trollmenu.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuUtils {

    public static void basic(Inventory Inventory, Material item, String name, int loc){
        ItemStack i = new ItemStack(item);
        ItemMeta itemMeta = i.getItemMeta();
        itemMeta.setDisplayName(name);
        i.setItemMeta(itemMeta);
        Inventory.setItem(loc, i);

    }

    /**
     * Works like basic, but also sets the stack amount and data value, which choose the item count
     * and variant.
     */
    public static void basicWithData(Inventory Inventory, Material item, int amount, short data, String name, int loc){
        ItemStack i = new ItemStack(item, amount, data);
        ItemMeta itemMeta = i.getItemMeta();
        itemMeta.setDisplayName(name);
        i.setItemMeta(itemMeta);
        Inventory.setItem(loc, i);

    }

}
