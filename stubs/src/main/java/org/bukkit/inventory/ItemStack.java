/* Stand-in for the Bukkit API, not Bukkit: a stack of items with its data value and meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final short data;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public Material getType() {
        return type;
    }

    /** A new copy at each call; AIR has none. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        if (meta != null) {
            return meta.clone();
        }
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    @Override
    public String toString() {
        return type + (data != 0 ? ":" + data : "") + (meta != null ? " " + meta : "");
    }
}
