/*
 * Opens an 18-slot inventory titled Troll for p, then fills slots 0 to 10 with named icons, one
 * per action, using the MenuUtils helpers. Items are placed after the inventory is opened, so they
 * show up in the view the player already has.
 */
package me.torroria.trollmenu.Menu;

import me.torroria.trollmenu.Utils.MenuUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TrollMenu {

    public static void trollmenu(Player p, String targetName) {

        // 18 slots make two rows of nine, so slots 0 to 8 fill the first row and slots 9 and 10
        // start the second.
        Inventory Menu = Bukkit.createInventory(null, 18, "§3§o§lTroll");
        p.openInventory(Menu);

        MenuUtils.basic(Menu, Material.BOOK_AND_QUILL, "§cSpamChat", 0);

        MenuUtils.basic(Menu, Material.REDSTONE_BLOCK, "§4FakeBan", 1);

        MenuUtils.basic(Menu, Material.DIAMOND, "§bFakeOp", 2);

        MenuUtils.basic(Menu, Material.BOOKSHELF, "§3FakeChat", 3);

        MenuUtils.withData(Menu, Material.SKULL_ITEM, 1, (short) 3, "§cKill", 4);

        MenuUtils.basic(Menu, Material.ICE, "§3Freeze", 5);

        MenuUtils.basic(Menu, Material.APPLE, "§aChange live", 6);

        MenuUtils.basic(Menu, Material.BREAD, "§8Food", 7);

        MenuUtils.basic(Menu, Material.ARROW, "§7Throw", 8);

        MenuUtils.basic(Menu, Material.BLAZE_ROD, "§bThunder", 9);

        MenuUtils.basic(Menu, Material.DIAMOND_PICKAXE, "§cDo not break" , 10);

    }

}
