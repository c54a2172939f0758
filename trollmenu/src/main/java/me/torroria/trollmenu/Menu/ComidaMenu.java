/*
 * Opens an 18-slot inventory titled Food for player and fills slots 0 to 9 with ten bread items
 * named Food 1 to Food 10, in numeric order. Each item is built in three passes: create the stacks
 * and fetch their metas, set the display names, then write the metas back. Only after that are the
 * items placed.
 */
package me.torroria.trollmenu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ComidaMenu {

    public static void comidamenu(Player player, String targetName) {

        // Chest inventories need a multiple of nine slots, and 18 gives two rows, so the tenth
        // item in slot 9 starts the second row.
        Inventory Menu = Bukkit.createInventory(null, 18, "§8Food");

        player.openInventory(Menu);

        ItemStack Pan1 = new ItemStack(Material.BREAD);
        ItemMeta meta1 = Pan1.getItemMeta();

        ItemStack Pan2 = new ItemStack(Material.BREAD);
        ItemMeta meta2 = Pan1.getItemMeta();

        ItemStack Pan3 = new ItemStack(Material.BREAD);
        ItemMeta meta3 = Pan1.getItemMeta();

        ItemStack Pan4 = new ItemStack(Material.BREAD);
        ItemMeta meta4 = Pan1.getItemMeta();

        ItemStack Pan5 = new ItemStack(Material.BREAD);
        ItemMeta meta5 = Pan1.getItemMeta();

        ItemStack Pan6 = new ItemStack(Material.BREAD);
        ItemMeta meta6 = Pan1.getItemMeta();


        ItemStack Pan7 = new ItemStack(Material.BREAD);
        ItemMeta meta7 = Pan1.getItemMeta();


        ItemStack Pan8 = new ItemStack(Material.BREAD);
        ItemMeta meta8 = Pan1.getItemMeta();


        ItemStack Pan9 = new ItemStack(Material.BREAD);
        ItemMeta meta9 = Pan1.getItemMeta();


        ItemStack Pan10 = new ItemStack(Material.BREAD);
        ItemMeta meta10 = Pan1.getItemMeta();


        // A name set on a meta has no effect on an item until setItemMeta writes it back below.
        meta1.setDisplayName("§8Food 1");
        meta2.setDisplayName("§8Food 2");
        meta3.setDisplayName("§8Food 3");
        meta4.setDisplayName("§8Food 4");
        meta5.setDisplayName("§8Food 5");
        meta6.setDisplayName("§8Food 6");
        meta7.setDisplayName("§8Food 7");
        meta8.setDisplayName("§8Food 8");
        meta9.setDisplayName("§8Food 9");
        meta10.setDisplayName("§8Food 10");

        // Each meta goes to the stack with the same number, so Pan2 receives the name Food 2.
        Pan1.setItemMeta(meta1);
        Pan2.setItemMeta(meta2);
        Pan3.setItemMeta(meta3);
        Pan4.setItemMeta(meta4);
        Pan5.setItemMeta(meta5);
        Pan6.setItemMeta(meta6);
        Pan7.setItemMeta(meta7);
        Pan8.setItemMeta(meta8);
        Pan9.setItemMeta(meta9);
        Pan10.setItemMeta(meta10);



        // The slot index is the food number minus one, so Food 1 goes in slot 0 and Food 10 in
        // slot 9.
        Menu.setItem(0, Pan1);
        Menu.setItem(1, Pan2);
        Menu.setItem(2, Pan3);
        Menu.setItem(3, Pan4);
        Menu.setItem(4, Pan5);
        Menu.setItem(5, Pan6);
        Menu.setItem(6, Pan7);
        Menu.setItem(7, Pan8);
        Menu.setItem(8, Pan9);
        Menu.setItem(9, Pan10);

    }

}
