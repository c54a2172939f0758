/*
 * Cancels block breaks by players listed in Menu.noBreak and leaves everyone else's as they are;
 * main constructs it once.
 */
package me.TorroRia.TrollMenu;

import me.torroria.trollmenu.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public
class Troll implements Listener {

  public Troll() {
    main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
  }

  @EventHandler
  public static void OnBreak(BlockBreakEvent e) {

    Player p = e.getPlayer();

    if (Menu.noBreak.contains(p)) {
      e.setCancelled(true);
    }


  }
}
