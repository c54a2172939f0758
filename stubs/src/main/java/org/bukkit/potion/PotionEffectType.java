/* Stand-in for the Bukkit API, not Bukkit: the potion effect types the plug-in uses. */
package org.bukkit.potion;

public enum PotionEffectType {
    SLOW, JUMP
}
