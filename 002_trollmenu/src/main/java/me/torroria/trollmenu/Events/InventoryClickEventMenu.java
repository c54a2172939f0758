/*
 * Listens for clicks in the plugin's four menus, which it tells apart by their exact titles with
 * formatting codes. A click on a player head in the player list records that player as the
 * clicker's target in main.troll and opens the troll menu. The other three menus act only while
 * that stored target is still online, and each looks up the target again by name on every click.
 * Each action closes the clicker's inventory, sends a confirmation, then changes the target's
 * health, food, velocity or world, or toggles the target in one of main's lists that the other
 * listeners read.
 */
package me.torroria.trollmenu.Events;

import java.util.List;

import me.torroria.trollmenu.Menu.ComidaMenu;
import me.torroria.trollmenu.Menu.TrollMenu;
import me.torroria.trollmenu.Menu.Vida;
import me.torroria.trollmenu.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class InventoryClickEventMenu implements Listener {

	public InventoryClickEventMenu() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}

	@EventHandler
	public void click(InventoryClickEvent e) {

		// getWhoClicked returns a HumanEntity; the cast assumes only players click these menus.
		Player p = (Player) e.getWhoClicked();
		ItemStack click = e.getCurrentItem();
		Inventory inv = e.getInventory();
		// clicks outside the inventory window carry no item
		if (click == null) {
			return;
		}

		// Titles are compared with equals, so a menu built with even one different formatting code
		// never reaches this branch.
		if (inv.getName().equals("§3§o§lPlayers")) {

			if (click.getType() == Material.AIR) {
				return;
			}
			if (click.getType() == null) {
				return;
			}

			// A null clicked inventory means the click landed outside the window, so nothing is
			// cancelled or acted on.
			if (e.getClickedInventory() == null) {
				return;
			}

			if (click.getType() == Material.SKULL_ITEM && click.getItemMeta().hasDisplayName()) {

				// Head names carry a "§a" prefix that is removed to get the bare player name; a
				// head named "§a" plus a name becomes just that name.
				String targetName = click.getItemMeta().getDisplayName().replace("§a", "");

				// Null means no online player matches, for example the target left after the list
				// was built, so the click is blocked and ignored.
				Player target = Bukkit.getPlayer(targetName);
				if (target == null) {
					e.setCancelled(true);
					return;
				}

				// Keyed by the clicker, so each player can have one target at a time; a new pick
				// replaces the old one.
				main.troll.put(p, target.getName());

				TrollMenu.trollmenu(p, target.getName());

			}
			// Every non-air click in this menu is cancelled, so heads can't be taken out, whether
			// or not a target was found.
			e.setCancelled(true);

		}

		// Only players who picked a target have an entry in the troll map
		if (main.troll.get(p) != null && Bukkit.getPlayer(main.troll.get(p)) != null) {

			// Health is counted in half-hearts, so each option sets twice its number: "§a3 Heart"
			// gives 6.
			if (inv.getName().equals("§aLive")) {

				if (click.getType() == Material.AIR) {
					return;
				}
				if (click.getType() == null) {
					return;
				}

				if (e.getClickedInventory() == null) {
					return;
				}
				// Items without a display name are filler; the click is blocked without any
				// action.
				if (!click.getItemMeta().hasDisplayName()) {
					e.setCancelled(true);
					return;
				}

				if (click.getItemMeta().getDisplayName().equals("§a1 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a1 Heart");
					// Max health is lowered before health because Bukkit rejects a health value
					// above the current maximum; going from 20 straight to setHealth(2) is fine,
					// but the reverse order would fail when raising.
					t.setMaxHealth(2);
					t.setHealth(2);
				}
				if (click.getItemMeta().getDisplayName().equals("§a2 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a2 Heart");
					t.setMaxHealth(4);
					t.setHealth(4);
				}
				if (click.getItemMeta().getDisplayName().equals("§a3 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a3 Heart");
					t.setMaxHealth(6);
					t.setHealth(6);
				}
				if (click.getItemMeta().getDisplayName().equals("§a4 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a4 Heart");
					t.setMaxHealth(8);
					t.setHealth(8);
				}
				if (click.getItemMeta().getDisplayName().equals("§a5 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a5 Heart");
					t.setMaxHealth(10);
					t.setHealth(10);
				}
				if (click.getItemMeta().getDisplayName().equals("§a6 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a6 Heart");
					t.setMaxHealth(12);
					t.setHealth(12);
				}
				if (click.getItemMeta().getDisplayName().equals("§a7 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a7 Heart");
					t.setMaxHealth(14);
					t.setHealth(14);
				}
				if (click.getItemMeta().getDisplayName().equals("§a8 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a8 Heart");
					t.setMaxHealth(16);
					t.setHealth(16);
				}
				if (click.getItemMeta().getDisplayName().equals("§a9 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a9 Heart");
					t.setMaxHealth(18);
					t.setHealth(18);
				}
				if (click.getItemMeta().getDisplayName().equals("§a10 Heart")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §a10 Heart");
					t.setMaxHealth(20);
					t.setHealth(20);
				}

				// Cancelled after any matching option so the menu item stays in place.
				e.setCancelled(true);

			}
			// Food levels also run in steps of two; "§8Food 10" gives 20, a full bar.
			if (inv.getName().equals("§8Food")) {

				if (click.getType() == Material.AIR) {
					return;
				}
				if (click.getType() == null) {
					return;
				}

				if (e.getClickedInventory() == null) {
					return;
				}
				if (!click.getItemMeta().hasDisplayName()) {
					e.setCancelled(true);
					return;
				}

				if (click.getItemMeta().getDisplayName().equals("§8Food 1")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));
					p.closeInventory();
					p.sendMessage("§aTroll §8Food 1");

					t.setFoodLevel(2);
				}

				if (click.getItemMeta().getDisplayName().equals("§8Food 2")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 2");

					t.setFoodLevel(4);

				}

				if (click.getItemMeta().getDisplayName().equals("§8Food 3")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 3");

					t.setFoodLevel(6);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 4")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 4");

					t.setFoodLevel(8);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 5")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 5");

					t.setFoodLevel(10);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 6")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 6");

					t.setFoodLevel(12);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 7")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 7");

					t.setFoodLevel(14);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 8")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 8");

					t.setFoodLevel(16);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 9")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 9");

					t.setFoodLevel(18);

				}
				if (click.getItemMeta().getDisplayName().equals("§8Food 10")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food 10");

					t.setFoodLevel(20);

				}
				e.setCancelled(true);

			}

			// Actions in this menu either act on the target at once or toggle membership in a list
			// that another listener checks.
			if (inv.getName().equals("§3§o§lTroll")) {

				if (click.getType() == Material.AIR) {
					return;
				}
				if (click.getType() == null) {
					return;
				}

				if (e.getClickedInventory() == null) {
					return;
				}
				if (!click.getItemMeta().hasDisplayName()) {
					e.setCancelled(true);
					return;
				}

				if (click.getItemMeta().getDisplayName().equals("§cSpamChat")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §cSpamChat");

					// The loop runs 3001 times, and each time sends every configured message, so
					// two messages give 6002 chat lines in one tick; the config list is read again
					// on each pass.
					for (int x = 0; x <= 3000; x++) {

						if (x <= 3000) {

							List<String> message = main.instance.getConfig().getStringList("Troll.SpamChat.Messages");
							for (String m : message) {
								t.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
						}
					}
				}
				if (click.getItemMeta().getDisplayName().equals("§4FakeBan")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §4FakeBan");

					List<String> ban = main.instance.getConfig().getStringList("Troll.FakeBan.Message");

					// The configured lines are joined with newlines so the kick screen shows them
					// as separate lines, with & colour codes translated.
					t.kickPlayer(ChatColor.translateAlternateColorCodes('&', String.join("\n", ban)));
				}
				if (click.getItemMeta().getDisplayName().equals("§bFakeOp")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §bFakeOp");

					List<String> message = main.instance.getConfig().getStringList("Troll.FakeOp.Message");

					for (String m : message) {
						// "%player%" in each configured line is replaced with the target's name
						// before sending.
						m = m.replace("%player%", t.getName());
						t.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
					}
				}
				if (click.getItemMeta().getDisplayName().equals("§3FakeChat")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					// FakeChat is a toggle: a second click takes the target out of the list that
					// ChatEvent checks.
					if (!main.fakechat.contains(t)) {

						p.closeInventory();
						p.sendMessage("§aTroll §3FakeChat");

						main.fakechat.add(t);
					} else {

						p.closeInventory();
						p.sendMessage("§aTroll §3FakeChat");
						main.fakechat.remove(t);
					}

				}
				if (click.getItemMeta().getDisplayName().equals("§cKill")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §cKill");

					t.setHealth(0);
				}
				if (click.getItemMeta().getDisplayName().equals("§3Freeze")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §3Freeze");

					// Freeze toggles the target in the list that MoveEvent checks, so a second
					// click releases them.
					if (!main.freeze.contains(t)) {

						main.freeze.add(t);
					} else {
						main.freeze.remove(t);

					}
				}
				if (click.getItemMeta().getDisplayName().equals("§aChange live")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §aChange live");

					// Re-stores the same target so the health menu's clicks, handled above, still
					// find it.
					main.troll.put(p, t.getName());

					Vida.vida(p, t.getName());
				}
				if (click.getItemMeta().getDisplayName().equals("§8Food")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §8Food");

					main.troll.put(p, t.getName());

					ComidaMenu.comidamenu(p, t.getName());
				}
				if (click.getItemMeta().getDisplayName().equals("§7Throw")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §7Throw");

					// Sets an upward speed of 5 blocks per tick, replacing any current motion.
					t.setVelocity(new Vector(0, 5, 0));

				}
				if (click.getItemMeta().getDisplayName().equals("§bThunder")) {
					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §bThunder");

					// strikeLightning creates a real strike that can damage the target, not just
					// the visual effect.
					t.getWorld().strikeLightning(t.getLocation());

				}

				if (click.getItemMeta().getDisplayName().equals("§cDo not break")) {

					Player t = Bukkit.getPlayer(main.troll.get(p));

					p.closeInventory();
					p.sendMessage("§aTroll §cDo not break");
					// Toggles the target in the list that BreakEvent uses to cancel block
					// breaking.
					if (!main.noBreak.contains(t)) {
						main.noBreak.add(t);
					} else {

						main.noBreak.remove(t);
					}

				}

				// Reached for every named item, including ones that match no action, so nothing
				// can be moved out of this menu.
				e.setCancelled(true);

			}
		}
	}
}
