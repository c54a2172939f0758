/*
 * Tests the newer menus reached by /troll: a 54-slot players menu with one head per online player
 * in join order, and an 18-slot troll menu opened by clicking a head. The helper troll(slot,
 * option) has Alex pick Bob at slot 1 and click one option. It then checks the confirmation line
 * sent to Alex and that the troll menu was closed. Each test checks one option's effect on Bob,
 * including the Live and Food submenus, which set a value from the slot clicked.
 */
package me.torroria.trollmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The newest menus: /troll, the players menu, the troll menu, Live and Food. */
class TrollMenuTest extends ServerCase {

	/** Alex picks Bob in the players menu and clicks an option of the troll menu. */
	void troll(int slot, String option) {
		server.dispatchCommand(alex, "troll");
		server.click("Alex", 1);
		assertTrue(server.click("Alex", slot));
		// The option name carries its own colour code, so the line reads §aTroll followed by, for
		// example, §cSpamChat.
		assertTrue(printed("[Alex] §aTroll " + option));
		assertTrue(printed("Alex closes §3§o§lTroll"));
	}

	@Test
	void trollOpensAHeadForEachPlayer() {
		server.dispatchCommand(alex, "troll");
		Inventory menu = alex.getOpenInventory();
		assertEquals("§3§o§lPlayers", menu.getName());
		assertEquals(54, menu.getSize());
		// Heads are SKULL_ITEM with data 3 and a green name; offline mode sets no owner, unlike
		// the online-mode test below.
		assertEquals("SKULL_ITEM:3 §aAlex", menu.getItem(0).toString());
		assertEquals("SKULL_ITEM:3 §aBob", menu.getItem(1).toString());
	}

	@Test
	void onlineModeNamesTheHeadsOwner() throws Exception {
		start(true);
		server.dispatchCommand(alex, "troll");
		assertEquals("SKULL_ITEM:3 §aBob (owner Bob)", alex.getOpenInventory().getItem(1).toString());
	}

	@Test
	void trollFromTheConsoleOpensNothing() {
		int before = lines.size();
		assertTrue(server.dispatchCommand(server.getConsoleSender(), "troll"));
		assertEquals(before, lines.size());
	}

	@Test
	void clickingAHeadOpensTheTrollMenu() {
		server.dispatchCommand(alex, "troll");
		assertTrue(server.click("Alex", 1));
		Inventory menu = alex.getOpenInventory();
		assertEquals("§3§o§lTroll", menu.getName());
		for (int slot = 0; slot < 14; slot++) {
			assertTrue(menu.getItem(slot).hasItemMeta());
		}
	}

	@Test
	void emptySlotsAndClicksOutsideDoNothing() {
		server.dispatchCommand(alex, "troll");
		// Here false means the click was not cancelled. Unlike the older menu, empty slots and
		// clicks outside the window (-999) are left alone, and the menu stays open.
		assertFalse(server.click("Alex", 2));
		assertFalse(server.click("Alex", -999));
		assertEquals("§3§o§lPlayers", alex.getOpenInventory().getName());
		server.click("Alex", 1);
		assertFalse(server.click("Alex", 15));
		assertFalse(server.click("Alex", -999));
		assertEquals("§3§o§lTroll", alex.getOpenInventory().getName());
	}

	/** The clicker's own inventory lies past the menu's 54 or 18 slots. */
	@Test
	void unnamedItemsInTheOwnInventoryAreCancelled() {
		// Slot 54 in the players menu, and slot 18 in the troll, Live and Food menus, lie in
		// Alex's own inventory, which holds the unnamed skull; each of these clicks is cancelled.
		server.give("Alex", Material.SKULL_ITEM);
		server.dispatchCommand(alex, "troll");
		assertTrue(server.click("Alex", 54));
		server.click("Alex", 1);
		assertTrue(server.click("Alex", 18));
		server.click("Alex", 6);
		assertTrue(server.click("Alex", 18));
		troll(7, "§8Food");
		assertTrue(server.click("Alex", 18));
	}

	@Test
	void spamChat() {
		troll(0, "§cSpamChat");
		assertEquals(3001, count("[Bob] §cYou are being trolled!"));
	}

	@Test
	void fakeBanKicks() {
		troll(1, "§4FakeBan");
		assertTrue(printed("Bob was kicked: §cYou are banned from this server."));
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	void fakeOp() {
		troll(2, "§bFakeOp");
		assertTrue(printed("[Bob] §7§o[Server: Opped Bob]"));
	}

	@Test
	void fakeChatReplacesChatLinesUntilTurnedOff() {
		troll(3, "§3FakeChat");
		server.chat("Bob", "hello");
		// FakeChat replaces Bob's message with one of three fixed lines; clicking the same option
		// again turns it off.
		assertFalse(printed("[Alex] <Bob> hello"));
		assertTrue(lines.stream().anyMatch(line -> line.matches(
				"\\[Alex\\] <Bob> (I love this server!|Can someone help me\\?|I am new here\\.)")));
		troll(3, "§3FakeChat");
		server.chat("Bob", "hello");
		assertTrue(printed("[Alex] <Bob> hello"));
	}

	@Test
	void kill() {
		troll(4, "§cKill");
		assertTrue(bob.isDead());
	}

	@Test
	void freezeUndoesMoves() {
		troll(5, "§3Freeze");
		server.move("Bob", 5, 64, 5);
		// Freeze puts Bob back where he stood, at 0, 64, 0, instead of letting him move.
		assertEquals("world 0.0 64.0 0.0", bob.getLocation().toString());
	}

	@Test
	void liveMenuSetsHearts() {
		for (int hearts = 1; hearts <= 10; hearts++) {
			troll(6, "§aChange live");
			assertEquals("§aLive", alex.getOpenInventory().getName());
			// Slot i of the Live menu gives i + 1 hearts, that is 2(i + 1) health points; for
			// example, slot 4 gives 5 hearts, so max health and health are both 10.
			assertTrue(server.click("Alex", hearts - 1));
			assertTrue(printed("[Alex] §aTroll §a" + hearts + " Heart"));
			assertEquals(2 * hearts, bob.getMaxHealth());
			assertEquals(2 * hearts, bob.getHealth());
		}
	}

	@Test
	void foodMenuSetsFood() {
		for (int food = 1; food <= 10; food++) {
			troll(7, "§8Food");
			assertEquals("§8Food", alex.getOpenInventory().getName());
			// Food works the same way: slot 6 gives food 7, which is a food level of 14.
			assertTrue(server.click("Alex", food - 1));
			assertTrue(printed("[Alex] §aTroll §8Food " + food));
			assertEquals(2 * food, bob.getFoodLevel());
		}
	}

	@Test
	void throwUp() {
		troll(8, "§7Throw");
		assertEquals("0.0 5.0 0.0", bob.getVelocity().toString());
	}

	@Test
	void thunder() {
		troll(9, "§bThunder");
		assertTrue(printed("lightning strikes at world 0.0 64.0 0.0"));
	}

	@Test
	void doNotBreak() {
		troll(10, "§cDo not break");
		assertTrue(server.breakBlock("Bob"));
	}

	@Test
	void doNotBuild() {
		troll(11, "§4Do not Build");
		// Only Bob, the target, has placing cancelled; Alex's place goes through.
		assertTrue(server.place("Bob"));
		assertFalse(server.place("Alex"));
	}

	@Test
	void hidePlayers() {
		troll(12, "§5Hide players");
		// Bob no longer sees Alex once the players are hidden from him.
		assertFalse(bob.canSee(alex));
	}

	@Test
	void killAllTheTimeKillsAgainAfterEachRespawn() {
		troll(13, "§4Kill all the time");
		assertTrue(bob.isDead());
		server.respawn("Bob");
		// The kill after a respawn comes 20 ticks later: after 19 ticks Bob is alive, and the 20th
		// tick kills him.
		server.tick(19);
		assertFalse(bob.isDead());
		server.tick(1);
		assertTrue(bob.isDead());
	}

	@Test
	void quittingWithATargetClosesTheInventory() {
		server.dispatchCommand(alex, "troll");
		server.click("Alex", 1);
		// Alex quits with the troll menu open and Bob as his target, and his menu must end up
		// closed.
		server.quit("Alex");
		assertNull(alex.getOpenInventory());
	}
}
