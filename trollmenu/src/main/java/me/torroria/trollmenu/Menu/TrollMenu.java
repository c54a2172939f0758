/*
 * Builds a two-row chest menu for the given player and shows it, with MenuUtils placing one
 * labelled item per action into a fixed slot.
 */
package me.torroria.trollmenu.Menu;

import me.torroria.trollmenu.Utils.MenuUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TrollMenu {
    
    public static void trollmenu(Player p, String targetName) {
        
        // Eighteen slots make two rows of nine, and the null holder means no block or entity owns
        // the inventory.
        Inventory inv = Bukkit.createInventory(null, 18, "§3§o§l" + "Troll");

        // The menu opens before it is filled, and the items below go into this same open
        // inventory.
        p.openInventory(inv);

        MenuUtils.basic(inv, Material.BOOK_AND_QUILL, "§c" + "SpamChat", 0);
        MenuUtils.basic(inv, Material.REDSTONE_BLOCK, "§4" + "FakeBan", 1);
        MenuUtils.basic(inv, Material.DIAMOND, "§b" + "FakeOp", 2);
        MenuUtils.basic(inv, Material.BOOKSHELF, "§3" + "FakeChat", 3);
        MenuUtils.basicWithData(inv, Material.SKULL_ITEM, 1, (short) 3, "§c" + "Kill", 4);
        MenuUtils.basic(inv, Material.ICE, "§3" + "Freeze", 5);
        MenuUtils.basic(inv, Material.APPLE, "§a" + "Change live", 6);
        MenuUtils.basic(inv, Material.BREAD, "§8" + "Food", 7);
        MenuUtils.basic(inv, Material.ARROW, "§7" + "Throw", 8);

        // The second row starts at slot 9, and slots 14 to 17 stay empty.
        MenuUtils.basic(inv, Material.BLAZE_ROD, "§b" + "Thunder", 9);
        MenuUtils.basic(inv, Material.DIAMOND_PICKAXE, "§c" + "Do not break", 10);
        MenuUtils.basic(inv, Material.COBBLESTONE, "§4" + "Do not Build", 11);
        MenuUtils.basic(inv, Material.REDSTONE_TORCH_ON, "§5" + "Hide players", 12);
        MenuUtils.basicWithData(inv, Material.SKULL_ITEM, 1, (short) 3, "§4" + "Kill all the time", 13);

    }

}
