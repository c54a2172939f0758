package me.torroria.trollmenu;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in from the build output into a stand-in server, as the start command does, with Alex and Bob online. */
abstract class ServerCase {

	@TempDir
	File folder;
	final List<String> lines = new ArrayList<>();
	Server server;
	Player alex;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		start(false);
	}

	/** Listeners in before are registered ahead of the plug-in's, as another plug-in's would be. */
	void start(boolean onlineMode, Listener... before) throws Exception {
		lines.clear();
		server = new Server(folder, onlineMode, lines::add);
		for (Listener listener : before) {
			server.getPluginManager().registerEvents(listener, null);
		}
		server.load(new File("target/classes"));
		alex = server.join("Alex");
		bob = server.join("Bob");
	}

	@AfterEach
	void noHandlerFailed() {
		assertFalse(lines.stream().anyMatch(line -> line.startsWith("Could not pass event")), String.join("\n", lines));
	}

	boolean printed(String line) {
		return lines.contains(line);
	}

	long count(String line) {
		return lines.stream().filter(line::equals).count();
	}
}
