package me.torroria.trollmenu.Commands;

import me.torroria.trollmenu.main;
import me.torroria.trollmenu.Menu.MainMenu;
import me.TorroRia.TrollMenu.Menu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrollCmd implements CommandExecutor {

	// main hands itself in; the command needs nothing more from it.
	public TrollCmd(main plugin) {
	}

	// /troll opens the players menu; /troll NAME opens the older menu against NAME.
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if(args.length == 0) {
			MainMenu.mainmenu(p);
		}else {
			Menu.base.put(p, args[0]);
			Menu.OpenMenu(p, args[0]);
		}
		return true;
	}
}
