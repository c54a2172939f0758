/* Stand-in for the Bukkit API, not Bukkit: a world that only reports lightning. */
package org.bukkit;

public class World {

    private final Server server;
    private final String name;

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public void strikeLightning(Location location) {
        server.print("lightning strikes at " + location);
    }

    @Override
    public String toString() {
        return name;
    }
}
