/* Stand-in for the Bukkit API, not Bukkit: a loaded plug-in. */
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    Server getServer();

    FileConfiguration getConfig();
}
