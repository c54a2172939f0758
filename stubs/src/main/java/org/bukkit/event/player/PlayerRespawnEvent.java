/* Stand-in for the Bukkit API, not Bukkit: a dead player respawns. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerRespawnEvent extends Event {

    public PlayerRespawnEvent(Player player) {
        super(player);
    }
}
