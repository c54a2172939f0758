/* Stand-in for the Bukkit API, not Bukkit: static access to the one stand-in server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static CommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }

    public static boolean getOnlineMode() {
        return server.getOnlineMode();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }
}
