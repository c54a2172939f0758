/*
 * Keeps killing players held in main.killAllTheTime. On each respawn it schedules a task 20 ticks
 * later that sets their health to 0, which starts the cycle again. The listener registers itself
 * when constructed.
 */
package me.torroria.trollmenu.Events;

import me.torroria.trollmenu.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class ReaparecerEvent implements Listener {

	public ReaparecerEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}
	
	@EventHandler
    public void reaparecer(PlayerRespawnEvent e) {
        Player p = e.getPlayer();
        if(main.killAllTheTime.contains(p)) {
        	Bukkit.getScheduler().scheduleSyncDelayedTask(main.instance, new Runnable() {
				@Override
				public void run() {
					// Membership is checked again when the task runs, so a player removed from the
					// set during the delay is spared.
					if(main.killAllTheTime.contains(p)) {
						p.setHealth(0);
					}
        }
        	}, 20L);
        	return;
       }
    }
}
