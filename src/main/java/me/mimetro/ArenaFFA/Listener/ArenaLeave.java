/*
 * Clears the arena sidebar when the plugin's arena-leave event fires, by giving the player an
 * empty scoreboard through Scoreboard.removeScoreboard.
 */
package me.mimetro.ArenaFFA.Listener;

import me.mimetro.ArenaFFA.Events.ArenaLeavePlayerEvent;
import me.mimetro.ArenaFFA.tools.Scoreboard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ArenaLeave implements  Listener {

	
	@EventHandler
	public void on(ArenaLeavePlayerEvent e) {
		
		Player p = e.getPlayer();
		
		Scoreboard.removeScoreboard(p);
		
	}
	
}
