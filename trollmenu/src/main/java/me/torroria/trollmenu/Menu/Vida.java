/*
 * Opens an 18-slot inventory titled Live for p and fills slots 0 to 9 with ten apples named 1
 * Heart to 10 Heart. Items are built in three passes, first the stacks with their metas, then the
 * names, then the metas written back, before being placed. The inventory is opened before any of
 * this filling happens.
 */
package me.torroria.trollmenu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Vida {

    public static void vida(Player p, String targetName) {

        // 18 slots make two rows of nine, so the tenth apple in slot 9 opens the second row.
        Inventory Menu = Bukkit.createInventory(null, 18, "§aLive");

        p.openInventory(Menu);

        ItemStack Vida1 = new ItemStack(Material.APPLE);
        ItemMeta meta1 = Vida1.getItemMeta();

        ItemStack Vida2 = new ItemStack(Material.APPLE);
        ItemMeta meta2 = Vida1.getItemMeta();

        ItemStack Vida3 = new ItemStack(Material.APPLE);
        ItemMeta meta3 = Vida1.getItemMeta();


        ItemStack Vida4 = new ItemStack(Material.APPLE);
        ItemMeta meta4 = Vida1.getItemMeta();

        ItemStack Vida5 = new ItemStack(Material.APPLE);
        ItemMeta meta5 = Vida1.getItemMeta();

        ItemStack Vida6 = new ItemStack(Material.APPLE);
        ItemMeta meta6 = Vida1.getItemMeta();

        ItemStack Vida7 = new ItemStack(Material.APPLE);
        ItemMeta meta7 = Vida1.getItemMeta();

        ItemStack Vida8 = new ItemStack(Material.APPLE);
        ItemMeta meta8 = Vida1.getItemMeta();


        ItemStack Vida9 = new ItemStack(Material.APPLE);
        ItemMeta meta9 = Vida1.getItemMeta();


        ItemStack Vida10 = new ItemStack(Material.APPLE);
        ItemMeta meta10 = Vida1.getItemMeta();


        // The number in each name matches its variable, so meta4 carries 4 Heart.
        meta1.setDisplayName("§a1 Heart");
        meta2.setDisplayName("§a2 Heart");
        meta3.setDisplayName("§a3 Heart");
        meta4.setDisplayName("§a4 Heart");
        meta5.setDisplayName("§a5 Heart");
        meta6.setDisplayName("§a6 Heart");
        meta7.setDisplayName("§a7 Heart");
        meta8.setDisplayName("§a8 Heart");
        meta9.setDisplayName("§a9 Heart");
        meta10.setDisplayName("§a10 Heart");

        // Names reach the items only when setItemMeta applies them here; without this step the
        // apples keep their default names.
        Vida1.setItemMeta(meta1);
        Vida2.setItemMeta(meta2);
        Vida3.setItemMeta(meta3);
        Vida4.setItemMeta(meta4);
        Vida5.setItemMeta(meta5);
        Vida6.setItemMeta(meta6);
        Vida7.setItemMeta(meta7);
        Vida8.setItemMeta(meta8);
        Vida9.setItemMeta(meta9);
        Vida10.setItemMeta(meta10);


        // The slot is the heart count minus one, so 1 Heart goes in slot 0 and 10 Heart in slot 9.
        Menu.setItem(0, Vida1);
        Menu.setItem(1, Vida2);
        Menu.setItem(2, Vida3);
        Menu.setItem(3, Vida4);
        Menu.setItem(4, Vida5);
        Menu.setItem(5, Vida6);
        Menu.setItem(6, Vida7);
        Menu.setItem(7, Vida8);
        Menu.setItem(8, Vida9);
        Menu.setItem(9, Vida10);

    }

}
