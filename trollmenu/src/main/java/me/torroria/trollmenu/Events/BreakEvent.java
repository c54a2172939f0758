/*
 * Cancels block breaking for any player listed in main.noBreak, which the troll menu toggles.
 */
package me.torroria.trollmenu.Events;

import me.torroria.trollmenu.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakEvent implements Listener {
	
	public BreakEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		
		Player p = e.getPlayer();
		
		if(main.noBreak.contains(p)) {
			e.setCancelled(true);
			return;
		}


	}
}
