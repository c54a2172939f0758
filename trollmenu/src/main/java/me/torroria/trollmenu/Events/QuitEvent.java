/*
 * When a player who has a live target logs off, closes their open inventory so a troll menu
 * doesn't stay open as they leave.
 */
package me.torroria.trollmenu.Events;

import me.torroria.trollmenu.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent  implements Listener{

	public QuitEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}
	
	@EventHandler
	public void Quit(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
		
		// Only players whose stored target is still online are handled; other players quit with no
		// action.
		if(main.troll.get(p) != null && Bukkit.getPlayer(main.troll.get(p)) != null) {
			
			p.closeInventory();
		}
	}
	
	
	
}
