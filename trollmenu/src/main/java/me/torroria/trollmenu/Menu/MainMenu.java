/*
 * Builds a 54-slot inventory titled Players with one head item per online player, each named after
 * that player, and opens it for player. In online mode each head's owner is also set to the
 * player's name; otherwise only the display name is set.
 */
package me.torroria.trollmenu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class MainMenu {

    public static void mainmenu(Player player) {
        Inventory menu = player.getServer().createInventory(null, 54, "§3§o§lPlayers");

        for (Player online : Bukkit.getOnlinePlayers()) {
            if (Bukkit.getOnlineMode()) {
                ItemStack PlayerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta meta = (SkullMeta) PlayerItem.getItemMeta();

                meta.setOwner(online.getName());

                meta.setDisplayName("§a" + online.getName());

                PlayerItem.setItemMeta(meta);

                // addItem puts each head in the first free slot, so the heads follow the order of
                // getOnlinePlayers.
                menu.addItem(PlayerItem);

                player.openInventory(menu);


            } else {


                ItemStack PlayerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta meta = (SkullMeta) PlayerItem.getItemMeta();

                meta.setDisplayName("§a" + online.getName());

                PlayerItem.setItemMeta(meta);

                menu.addItem(PlayerItem);

                player.openInventory(menu);


            }


        }


    }

}
