/*
 * Keeps players in main.freeze in place by teleporting them back to where each move event started.
 */
package me.torroria.trollmenu.Events;

import me.torroria.trollmenu.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveEvent implements Listener{
	
	public MoveEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}
	
	@EventHandler
	public void move(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		if (main.freeze.contains(p)) {
			
			// Teleporting to the from location also resets head rotation, so turning the camera is
			// undone too.
			p.teleport(e.getFrom());
			
			return;
		}
	}

}
