/*
 * Checks enabling and stopping. Enabling prints the banner and copies the jar's config.yml byte
 * for byte to plugins/TrollMenu in the server folder, and a server stop closes the menu Alex has
 * open.
 */
package me.torroria.trollmenu;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartStopTest extends ServerCase {

	@Test
	void enableShowsTheBannerAndWritesTheDefaultConfig() throws Exception {
		assertTrue(printed("§3§o§lTrollMenu   §7|   §aEnable"));
		assertArrayEquals(Files.readAllBytes(new File("target/classes/config.yml").toPath()),
				Files.readAllBytes(new File(folder, "plugins/TrollMenu/config.yml").toPath()));
	}

	@Test
	void stopClosesOpenInventories() {
		server.dispatchCommand(alex, "troll");
		server.stop();
		assertNull(alex.getOpenInventory());
	}
}
