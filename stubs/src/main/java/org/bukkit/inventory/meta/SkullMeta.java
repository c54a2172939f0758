/* Stand-in for the Bukkit API, not Bukkit: a skull's meta, which also names the skull's owner. */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

    private String owner;

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public String toString() {
        return owner == null ? super.toString() : super.toString() + " (owner " + owner + ")";
    }
}
