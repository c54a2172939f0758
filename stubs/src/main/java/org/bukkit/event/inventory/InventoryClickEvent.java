/* Stand-in for the Bukkit API, not Bukkit: a player clicks a slot of the inventory he has open. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final ItemStack currentItem;

    /** clickedInventory and currentItem are null for a click outside the window. */
    public InventoryClickEvent(Player player, Inventory inventory, Inventory clickedInventory, ItemStack currentItem) {
        super(player);
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.currentItem = currentItem;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }
}
