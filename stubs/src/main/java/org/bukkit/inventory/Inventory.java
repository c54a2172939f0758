/* Stand-in for the Bukkit API, not Bukkit: a titled set of slots. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

    private final String name;
    private final ItemStack[] items;

    public Inventory(int size, String name) {
        this.name = name;
        this.items = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    /** The stack in the slot, or an AIR stack where it is empty. */
    public ItemStack getItem(int slot) {
        return items[slot] == null ? new ItemStack(Material.AIR) : items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item;
    }

    /** Puts each stack in the first empty slot; what does not fit is dropped. */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    items[i] = stack;
                    break;
                }
            }
        }
    }

    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
    }

    /** "slot item" for each filled slot, comma-separated; "empty" where none is. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                text.append(text.length() == 0 ? "" : ", ").append(i).append(' ').append(items[i]);
            }
        }
        return text.length() == 0 ? "empty" : text.toString();
    }
}
