/*
 * Cancels block placement for any player in main.noBuild, the set the troll menu's "Do not Build"
 * button toggles; the listener registers itself with the plugin manager when constructed.
 */
package me.torroria.trollmenu.Events;

import me.torroria.trollmenu.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildEvent implements Listener {

	public BuildEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}
	
	@EventHandler
    public void Build(BlockPlaceEvent e) {
        Player p = e.getPlayer();
        if(main.noBuild.contains(p)) {
        	e.setCancelled(true);
        	return;
        }
    }
}
