/*
 * Builds an 18-slot menu of troll actions and carries out the one a player clicks. TrollCmd puts the
 * target's name in base under the player who opened the menu; OpenMenu shows the items; Click
 * reads the clicked item's display name, looks the target up again by the stored name, applies the
 * action and closes the menu. noBreak is shared with Troll: Freeze and Do not break add the target,
 * UnFreeze and Break remove it. Click recognizes the menu only by its title and each option only
 * by its display name, so the strings here and in Click must stay identical.
 */
package me.TorroRia.TrollMenu;

import me.torroria.trollmenu.main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public
class Menu implements Listener {

  /**
   * Registers itself through main.instance, so it can only be constructed after main has set that
   * field.
   */
  public Menu() {
    main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
  }

  /**
   * Maps the player who opened the menu to the target name from /troll; entries are overwritten by
   * the next /troll but never removed.
   */
  public static HashMap<Player, String> base = new HashMap<>();
  /**
   * Players whose block breaks Troll cancels. Duplicates are kept: Freeze and Do not break on the
   * same target add it twice, and one remove call drops only one copy, so breaking stays cancelled
   * until both are gone.
   */
  public static ArrayList<Player> noBreak = new ArrayList<>();


  /**
   * Opens the inventory first and fills it afterwards; the viewer still sees the items because
   * they are set on the same Inventory object that is open. Slots 0 to 13 hold options and 14 to
   * 17 stay empty.
   */
  public static void OpenMenu(Player p, String v) {


    // No holder, and two rows of nine slots; this exact title is the string Click compares to
    // recognize the menu.
    Inventory menu = Bukkit.createInventory(null, 18, "§3§l§oTrollMenu");

    p.openInventory(menu);

    //FakeBan
    ItemStack fb = new ItemStack(Material.REDSTONE_BLOCK);
    ItemMeta fbm = fb.getItemMeta();
    fbm.setDisplayName("§c§lFake§4§lBan");
    fb.setItemMeta(fbm);
    menu.setItem(0, fb);

    //FakeOp
    ItemStack fop = new ItemStack(Material.GLOWSTONE);
    ItemMeta fopm = fop.getItemMeta();
    fopm.setDisplayName("§c§lFake§6§lOp");
    fop.setItemMeta(fopm);
    menu.setItem(1, fop);

    //FakeDeOp
    ItemStack fdop = new ItemStack(Material.GLOWSTONE_DUST);
    ItemMeta fdopm = fdop.getItemMeta();
    fdopm.setDisplayName("§c§lFake§b§lDeOp");
    fdop.setItemMeta(fdopm);
    menu.setItem(2, fdop);

    //SpamChat
    ItemStack sc = new ItemStack(Material.BOOK);
    ItemMeta scm = sc.getItemMeta();
    scm.setDisplayName("§3§lSpam§b§lChat");
    sc.setItemMeta(scm);
    menu.setItem(3, sc);

    //Freeze
    ItemStack f = new ItemStack(Material.ICE);
    ItemMeta fm = f.getItemMeta();
    fm.setDisplayName("§3§lFreeze");
    f.setItemMeta(fm);
    menu.setItem(4, f);

    //UnFreeze
    ItemStack uf = new ItemStack(Material.ICE);
    ItemMeta ufm = uf.getItemMeta();
    ufm.setDisplayName("§b§lUn§3§lFreeze");
    uf.setItemMeta(ufm);
    menu.setItem(5, uf);

    //Launch
    ItemStack l = new ItemStack(Material.ARROW);
    ItemMeta lm = l.getItemMeta();
    lm.setDisplayName("§a§lLaunch");
    l.setItemMeta(lm);
    menu.setItem(6, l);

    //1Heart
    ItemStack c = new ItemStack(Material.POTION);
    ItemMeta cm = c.getItemMeta();
    cm.setDisplayName("§c§l1 heart");
    c.setItemMeta(cm);
    menu.setItem(7, c);

    //10 Hearts
    ItemStack tc = new ItemStack(Material.POTION);
    ItemMeta tcm = tc.getItemMeta();
    tcm.setDisplayName("§c§lRestore hearts");
    tc.setItemMeta(tcm);
    menu.setItem(8, tc);

    //Smite
    ItemStack t = new ItemStack(Material.BLAZE_ROD);
    ItemMeta tm = t.getItemMeta();
    tm.setDisplayName("§7§lSmite");
    t.setItemMeta(tm);
    menu.setItem(9, t);

    //clearinv
    ItemStack ci = new ItemStack(Material.CHEST);
    ItemMeta cim = ci.getItemMeta();
    cim.setDisplayName("§8§lClear Inventory");
    ci.setItemMeta(cim);
    menu.setItem(10, ci);

    //Kill
    ItemStack kill = new ItemStack(Material.SKULL_ITEM);
    ItemMeta killm = kill.getItemMeta();
    killm.setDisplayName("§4§lKill");
    kill.setItemMeta(killm);
    menu.setItem(11, kill);

    //NoBreak
    ItemStack nr = new ItemStack(Material.DIAMOND_PICKAXE);
    ItemMeta nrm = nr.getItemMeta();
    nrm.setDisplayName("§3§lDo not break");
    nr.setItemMeta(nrm);
    menu.setItem(12, nr);

    //Break
    ItemStack sr = new ItemStack(Material.GOLD_PICKAXE);
    ItemMeta srm = sr.getItemMeta();
    srm.setDisplayName("§b§lBreak");
    sr.setItemMeta(srm);
    menu.setItem(13, sr);



  }
  @EventHandler
  public static void Click(InventoryClickEvent e) {

    Player p = (Player) e.getWhoClicked();
    ItemStack click = e.getCurrentItem();
    Inventory in = e.getInventory();

    // Any inventory with this exact title is handled here, whoever created it.
    if (in.getName().equals("§3§l§oTrollMenu")) {

      // empty slots and unnamed items can't match any option
      if (click == null || !click.hasItemMeta() || !click.getItemMeta().hasDisplayName()) {
        // Cancelling stops the click from taking or moving items, so the menu stays unchanged.
        e.setCancelled(true);
        return;
      }
      // a target who has left can't be trolled
      if (Bukkit.getPlayer(Menu.base.get(p)) == null) {
        e.setCancelled(true);
        return;
      }

      //-----------------------------------------Break-----------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§b§lBreak")) {
          // The target is looked up again by name at click time, so the action reaches whoever is
          // online under that name now.
          Player v = Bukkit.getPlayer(Menu.base.get(p));

          noBreak.remove(v);

          p.closeInventory();
        }
      //-----------------------------------------Do not Break-----------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§3§lDo not break")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));

          noBreak.add(v);

          p.closeInventory();
        }
      //-----------------------------------------Kill-----------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§4§lKill")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Health 0 kills the target at once.
          v.setHealth(0);

          p.closeInventory();
        }
      //-----------------------------------------ClearInv-----------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§8§lClear Inventory")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // After clear(), each armour slot is set to its own AIR stack so that all four armour
          // slots end up empty.
          v.getInventory().clear();
          v.getInventory().setBoots(new ItemStack(Material.AIR));
          v.getInventory().setLeggings(new ItemStack(Material.AIR));
          v.getInventory().setChestplate(new ItemStack(Material.AIR));
          v.getInventory().setHelmet(new ItemStack(Material.AIR));

          p.closeInventory();
        }
      //----------------------------------------Smite-----------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§7§lSmite")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          v.getWorld().strikeLightning(v.getLocation());

          p.closeInventory();
        }
      //----------------------------------------Restore hearts-----------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§c§lRestore hearts")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // The maximum goes back to 20 before health is set, because setHealth rejects a value
          // above the current maximum, which is 1 after the 1 heart option.
          v.setMaxHealth(20);
          v.setHealth(20);

          p.closeInventory();
        }
      //----------------------------------------1.heart-------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§c§l1 heart")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Only the maximum is changed, to 1, which is half a heart; Restore hearts sets it back
          // to 20.
          v.setMaxHealth(1);

          p.closeInventory();
        }
      //----------------------------------------Launch------------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§a§lLaunch")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Purely vertical: x and z are 0 and y is 10, so the target is thrown straight up.
          v.setVelocity(new Vector(0, 10, 0));

          p.closeInventory();
        }
      //------------------------------------------- UnFreeze---------------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§b§lUn§3§lFreeze")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          v.removePotionEffect(PotionEffectType.JUMP);
          v.removePotionEffect(PotionEffectType.SLOW);
          noBreak.remove(v);

          p.closeInventory();
        }
      //-------------------------------------Freeze------------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§3§lFreeze")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Both effects last 10000 ticks, about 500 seconds at 20 ticks per second, with
          // amplifier 1000. UnFreeze removes both effect types and also takes the target out of
          // noBreak.
          v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10000, 1000));
          v.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000, 1000));
          noBreak.add(v);


          p.closeInventory();
        }
      //---------------------------------------Spam Chat-------------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§3§lSpam§b§lChat")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          FileConfiguration config = main.instance.getConfig();
          // x runs from 0 to 3000 inclusive, which is 3001 passes, and the inner if is always
          // true. Each pass sends the ten configured lines four times, 40 messages, so 3001 × 40 =
          // 120040 messages are sent in this one click handler before the menu closes.
          for(int x= 0; x<=3000;x++){
            if(x<=3000){
              // Each & in the configured text becomes §, so the config file can hold colour codes
              // written with &.
              v.sendMessage(config.getString("Spam Chat.1").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.2").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.3").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.4").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.5").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.6").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.7").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.8").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.9").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.10").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.1").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.2").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.3").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.4").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.5").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.6").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.7").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.8").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.9").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.10").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.1").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.2").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.3").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.4").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.5").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.6").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.7").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.8").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.9").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.10").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.1").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.2").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.3").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.4").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.5").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.6").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.7").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.8").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.9").replace("&", "§"));
              v.sendMessage(config.getString("Spam Chat.10").replace("&", "§"));
            }
          }
          p.closeInventory();
        }
      //---------------------------------------Fake deOP-------------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§c§lFake§b§lDeOp")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Sent only to the target; their operator status does not change.
          v.sendMessage(v.getName() + " ya no es administrador");

          p.closeInventory();
        }
      //---------------------------------------Fake OP---------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§c§lFake§6§lOp")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Written to look like a server line, but only the target receives it, and no operator
          // status is granted.
          v.sendMessage("§7§o[Server: " + v.getName() + " ahora es administrador]");

          p.closeInventory();
        }
      //--------------------------------------FakeBAN------------------------------------------//
        if (click.getItemMeta().getDisplayName().equals("§c§lFake§4§lBan")) {
          Player v = Bukkit.getPlayer(Menu.base.get(p));
          // Only a kick with a ban-style reason; no ban is recorded, so the target can join again.
          v.kickPlayer("You are banned from this server.");

          p.closeInventory();
        }

        // Reached after any option has run, so every click on a named item in the menu is
        // cancelled too.
        e.setCancelled(true);
    }
  }
}
