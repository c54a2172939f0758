/* Stand-in for the Bukkit API, not Bukkit: the materials the plug-in uses (pre-1.13 names). */
package org.bukkit;

public enum Material {
    AIR, APPLE, ARROW, BLAZE_ROD, BOOK, BOOK_AND_QUILL, BOOKSHELF, BREAD, CHEST, COBBLESTONE, DIAMOND,
    DIAMOND_PICKAXE, GLOWSTONE, GLOWSTONE_DUST, GOLD_PICKAXE, ICE, POTION, REDSTONE_BLOCK,
    REDSTONE_TORCH_ON, SKULL_ITEM
}
