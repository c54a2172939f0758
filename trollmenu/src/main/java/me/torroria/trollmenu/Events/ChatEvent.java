/*
 * While a player is in main.fakechat, replaces each chat message they send with a random line from
 * the FakeChat config list, keeping them as the sender.
 */
package me.torroria.trollmenu.Events;

import java.util.List;
import java.util.Random;

import me.torroria.trollmenu.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {
	
	public ChatEvent() {
		main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (main.fakechat.contains(p)) {
			
			final List<String> list = main.instance.getConfig().getStringList("Troll.FakeChat.Messages");
			// Needs at least one configured message: with an empty list, nextInt(0) throws and the
			// message goes out unchanged.
			e.setMessage(list.get(new Random().nextInt(list.size())));
			
			return;
		}
			
	}
}
