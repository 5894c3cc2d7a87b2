/*
 * Turns signs whose first line is "FFA" into styled join signs. Right-clicking such a sign runs
 * "/ffa join <third line>" as the player. The constructor registers the listener itself.
 */
package me.mimetro.ArenaFFA.signs;

import me.mimetro.ArenaFFA.Main;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class JoinSign implements Listener {

	private static Main plugin;
	
	public JoinSign(Main main) {
		plugin = main;
		
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		// Matching ignores case, so "ffa" and "join" are normalised to the styled header and
		// "Join".
		if(e.getLine(0).equalsIgnoreCase("FFA")){
			e.setLine(0,"§8[§6FFA§8]");
		if(e.getLine(1).equalsIgnoreCase("Join")){
			e.setLine(1, "Join");
		}
			
			
		}
		
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign)e.getClickedBlock().getState();
				
				// Compares against the exact header written by onSignChange. For example, a sign
				// reading header, Join, arena1 makes the player chat "/ffa join arena1", and
				// cancelling the event stops the normal block interaction.
				if(s.getLine(0).equalsIgnoreCase("§8[§6FFA§8]")) {
					if(s.getLine(1).equalsIgnoreCase("Join")) {
						String lastline = s.getLine(2);
						p.chat("/ffa join " + lastline);
						e.setCancelled(true);
					}
				}
				
			}
			
		}
		
	}
	
	
	
	
	
}
