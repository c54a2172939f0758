/*
 * Enables the plug-in. onEnable stores the plug-in in a static field, prints a three-line banner
 * to the console, binds the troll command to a TrollCmd executor, creates one instance of each
 * menu and event class, and prepares config.yml. onDisable closes the open inventory of every
 * online player, so no menu stays open across a stop. The static map and lists at the end hold
 * per-player state in plain static fields that any class can reach through main.
 */
package me.torroria.trollmenu;

import java.util.ArrayList;
import java.util.HashMap;

import me.torroria.trollmenu.Commands.TrollCmd;
import me.torroria.trollmenu.Events.BreakEvent;
import me.torroria.trollmenu.Events.BuildEvent;
import me.torroria.trollmenu.Events.ChatEvent;
import me.torroria.trollmenu.Events.InventoryClickEventMenu;
import me.torroria.trollmenu.Events.MoveEvent;
import me.torroria.trollmenu.Events.QuitEvent;
import me.torroria.trollmenu.Events.ReaparecerEvent;
import me.TorroRia.TrollMenu.Menu;
import me.TorroRia.TrollMenu.Troll;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	
	public static Plugin instance;
	
	@Override
	public void onEnable() {
		// Set before the other steps, so anything they run can already read main.instance.
		instance=this;
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§3§o§lTrollMenu   §7|   §aEnable");
		Bukkit.getConsoleSender().sendMessage("");
		loadCmd();
		loadClass();
		loadYml();
	}
	
	@Override
	public void onDisable() {
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.closeInventory();
		}
	}
	
	public void loadClass() {
		new InventoryClickEventMenu();
		new ChatEvent();
		new MoveEvent();
		new QuitEvent();
		new Menu();
		new Troll();
		new BreakEvent();
		new BuildEvent();
		new ReaparecerEvent();
}
	public void loadCmd() {
		// In Bukkit, getCommand gives null for a command that the plug-in's plugin.yml does not
		// declare, and this line would then throw a NullPointerException.
		getCommand("troll").setExecutor(new TrollCmd(this));
	}
	
	public void loadYml() {
		// copyDefaults(true) makes the loaded configuration take any value it lacks from the jar's
		// config.yml. saveDefaultConfig then writes the jar's file to the data folder only when
		// none is there, and leaves an existing one untouched.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}
	
	/**
	 * These are static, so they live as long as the class, not the plug-in instance; nothing in
	 * this file removes a Player from them.
	 */
	public static HashMap<Player, String> troll = new HashMap<>();
	public static ArrayList<Player> fakechat = new ArrayList<>();
	public static ArrayList<Player> freeze = new ArrayList<>();
	public static ArrayList<Player> nai = new ArrayList<>();
	public static ArrayList<Player> noBreak = new ArrayList<>();
	public static ArrayList<Player> noBuild = new ArrayList<>();
	public static ArrayList<Player> hidePlayers = new ArrayList<>();
	public static ArrayList<Player> killAllTheTime = new ArrayList<>();
}
