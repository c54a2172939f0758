/*
 * Plugin entry point: publishes itself in a static field, registers the troll command and the
 * listeners, and writes the default config. The static collections at the bottom hold the shared
 * troll state that the listeners read and change.
 */
package me.torroria.trollmenu;

import java.util.ArrayList;
import java.util.HashMap;

import me.torroria.trollmenu.Commands.TrollCmd;
import me.torroria.trollmenu.Events.AntiTrollEvent;
import me.torroria.trollmenu.Events.BreakEvent;
import me.torroria.trollmenu.Events.ChatEvent;
import me.torroria.trollmenu.Events.InventoryClickEventMenu;
import me.torroria.trollmenu.Events.MoveEvent;
import me.torroria.trollmenu.Events.QuitEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	/**
	 * Every listener constructor registers through this field, so it must be set before loadClass
	 * runs.
	 */
	public static Plugin instance;
	
	@Override
	public void onEnable() {
		
		instance = this;
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§3§o§lTrollMenu   §7|   §aEnable");
		Bukkit.getConsoleSender().sendMessage("");
		
		loadCmd();
		loadClass();
		loadYml();
	}
	

	@Override
	public void onDisable() {
		// Closes open menus so no player is left holding one whose clicks won't be handled once
		// the listeners stop.
		for (Player p : Bukkit.getOnlinePlayers()) {
			
			p.closeInventory();
		}
	}
	public void loadClass() {
		
		new InventoryClickEventMenu();
		new ChatEvent();
		new MoveEvent();
		new QuitEvent();
		new AntiTrollEvent();
		new BreakEvent();

		
	}
	public void loadCmd() {
		
		getCommand("troll").setExecutor(new TrollCmd(this));
	}
	
	public void loadYml() {
		
		// copyDefaults fills in keys missing from the file, and saveDefaultConfig writes the
		// bundled config.yml only when none exists yet.
		getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	
		
	}
	
	/**
	 * Maps each clicking player to their chosen target's name; the lists hold the players affected
	 * by each toggle.
	 */
	public static HashMap<Player, String> troll = new HashMap<>();
	public static ArrayList<Player> fakechat = new ArrayList<>();
	public static ArrayList<Player> freeze = new ArrayList<>();
	public static ArrayList<Player> nai = new ArrayList<>();
	public static ArrayList<Player> noBreak = new ArrayList<>();



}
