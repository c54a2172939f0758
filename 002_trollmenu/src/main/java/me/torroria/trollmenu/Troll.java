/*
 * Cancels block breaks by players listed in Menu.Breack and clears the cancel for everyone else;
 * Main constructs it once.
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

    if (Menu.Breack.contains(p)) {
      e.setCancelled(true);
    }else{
      // For unlisted players this clears any cancel set by an earlier listener.
      e.setCancelled(false);
    }


  }
}
