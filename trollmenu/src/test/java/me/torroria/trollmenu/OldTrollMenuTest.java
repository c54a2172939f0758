package me.torroria.trollmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The older menu, /troll NAME, and the block breaks it shares with the newer one. */
class OldTrollMenuTest extends ServerCase {

	/** Alex opens the older menu against Bob and clicks an option. */
	void troll(int slot) {
		server.dispatchCommand(alex, "troll Bob");
		// As with breakBlock, a true result from click means the click was cancelled.
		assertTrue(server.click("Alex", slot));
		// A null open inventory means the option closed the menu.
		assertNull(alex.getOpenInventory());
	}

	@Test
	void trollNameOpensTheOlderMenu() {
		server.dispatchCommand(alex, "troll Bob");
		Inventory menu = alex.getOpenInventory();
		assertEquals("§3§l§oTrollMenu", menu.getName());
		for (int slot = 0; slot < 14; slot++) {
			assertTrue(menu.getItem(slot).hasItemMeta());
		}
	}

	@Test
	void emptySlotsAreCancelledAndDoNothing() {
		server.dispatchCommand(alex, "troll Bob");
		// The older menu cancels a click on an empty slot yet stays open.
		assertTrue(server.click("Alex", 15));
		assertEquals("§3§l§oTrollMenu", alex.getOpenInventory().getName());
	}

	@Test
	void fakeBanKicks() {
		troll(0);
		assertTrue(printed("Bob was kicked: You are banned from this server."));
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	void fakeOpAndDeOp() {
		troll(1);
		assertTrue(printed("[Bob] §7§o[Server: Bob ahora es administrador]"));
		troll(2);
		assertTrue(printed("[Bob] Bob ya no es administrador"));
	}

	@Test
	void spamChat() {
		troll(3);
		// Each of the two spam lines is expected 4 × 3001 = 12004 times in Bob's chat.
		assertEquals(4 * 3001, count("[Bob] §cSpam"));
		assertEquals(4 * 3001, count("[Bob] §fSpam"));
	}

	@Test
	void freezeAndUnFreeze() {
		troll(4);
		// Freeze gives SLOW and then JUMP, each for 10000 ticks at amplifier 1000, and also
		// cancels Bob's breaks; unfreeze clears the effects and lets breaks through again.
		assertEquals("[SLOW 10000 ticks amplifier 1000, JUMP 10000 ticks amplifier 1000]",
				bob.getActivePotionEffects().toString());
		assertTrue(server.breakBlock("Bob"));
		troll(5);
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertFalse(server.breakBlock("Bob"));
	}

	@Test
	void launch() {
		troll(6);
		assertEquals("0.0 10.0 0.0", bob.getVelocity().toString());
	}

	@Test
	void oneHeart() {
		troll(7);
		assertEquals(1, bob.getMaxHealth());
		assertEquals(1, bob.getHealth());
	}

	@Test
	void restoreHeartsAfterOneHeart() {
		troll(7);
		troll(8);
		// Slot 8 sets both values back to 20, which is ten full hearts.
		assertEquals(20, bob.getMaxHealth());
		assertEquals(20, bob.getHealth());
	}

	@Test
	void smite() {
		troll(9);
		assertTrue(printed("lightning strikes at world 0.0 64.0 0.0"));
	}

	@Test
	void clearInventoryEmptiesStorageAndArmour() {
		// The diamond goes into storage and the ice into two armour slots, so both parts must be
		// emptied for both to print empty.
		server.give("Bob", Material.DIAMOND);
		bob.getInventory().setHelmet(new ItemStack(Material.ICE));
		bob.getInventory().setBoots(new ItemStack(Material.ICE));
		troll(10);
		assertEquals("empty", bob.getInventory().toString());
		assertEquals("empty", bob.getInventory().getArmour().toString());
	}

	@Test
	void kill() {
		troll(11);
		assertTrue(bob.isDead());
	}

	@Test
	void doNotBreakThenBreak() {
		troll(12);
		assertTrue(server.breakBlock("Bob"));
		troll(13);
		assertFalse(server.breakBlock("Bob"));
	}

	@Test
	void oneBreakAfterFreezeAndDoNotBreakLeavesBreaksCancelled() {
		// Freeze and do-not-break both cancel breaks. Undoing only do-not-break with slot 13
		// leaves the freeze in place, so the break stays cancelled.
		troll(4);
		troll(12);
		troll(13);
		assertTrue(server.breakBlock("Bob"));
	}

	@Test
	void bothListsCancelBreaksAndOthersBreak() {
		// Do-not-break comes from the older menu for Bob and from slot 10 of the newer troll menu
		// for Alex, whose head is at slot 0. Both players then have breaks cancelled, while Carl,
		// who is not trolled, breaks normally.
		troll(12);
		server.dispatchCommand(alex, "troll");
		server.click("Alex", 0);
		server.click("Alex", 10);
		assertTrue(server.breakBlock("Bob"));
		assertTrue(server.breakBlock("Alex"));
		server.join("Carl");
		assertFalse(server.breakBlock("Carl"));
	}

	/** A protection plug-in, registered before this one, cancels every break. */
	@Test
	void aBreakCancelledBeforeThePlugInStaysCancelled() throws Exception {
		// This listener cancels the break before the plug-in sees it, and the test checks that the
		// plug-in does not set it back to uncancelled.
		start(false, new Listener() {
			@EventHandler
			void protect(BlockBreakEvent e) {
				e.setCancelled(true);
			}
		});
		assertTrue(server.breakBlock("Bob"));
	}
}
