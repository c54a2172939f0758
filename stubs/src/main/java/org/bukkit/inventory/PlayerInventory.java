/* Stand-in for the Bukkit API, not Bukkit: a player's 36 storage slots and, apart, four armour slots. */
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    /** Helmet, chestplate, leggings, boots; clear() leaves them. */
    private final Inventory armour = new Inventory(4, "Armour");

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public void setHelmet(ItemStack item) {
        armour.setItem(0, item);
    }

    public void setChestplate(ItemStack item) {
        armour.setItem(1, item);
    }

    public void setLeggings(ItemStack item) {
        armour.setItem(2, item);
    }

    public void setBoots(ItemStack item) {
        armour.setItem(3, item);
    }

    public Inventory getArmour() {
        return armour;
    }
}
