/*
 * Tracks deaths and respawns of players that Arena reports as in game. It updates kills, deaths
 * and coins through ConfigStatsAPI, sends a configured message to everyone in the dead player's
 * arena and returns the player to the arena spawn. Deaths outside an arena are left untouched.
 */
package me.mimetro.ArenaFFA.Listener;

import me.mimetro.ArenaFFA.Arena;
import me.mimetro.ArenaFFA.ConfigStatsAPI;
import me.mimetro.ArenaFFA.Main;
import me.mimetro.ArenaFFA.tools.Scoreboard;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeath  implements Listener {

	private Main plugin;
	
	public PlayerDeath(Main main) {
		
		this.plugin = main;
		
	}
	
	@EventHandler
	public void on(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		
		if(Arena.isInGame(p)) {
		
		// Blanks the vanilla death message, because arena players get the configured message below
		// instead.
		e.setDeathMessage("");
		
		Player death = e.getEntity();
		Player killer = e.getEntity().getKiller();
		// This redraw runs before the stats change, so it shows the old totals; the refreshes
		// below show the new ones.
		Scoreboard.add(p);
		
		// getKiller is null unless a player did the kill, so instanceof also rules out null. For
		// example, a killer on 4 kills and 10 coins ends at 5 kills and 11 coins.
		if(e.getEntity().getKiller() instanceof Player) {
			ConfigStatsAPI.setKills(killer, ConfigStatsAPI.getKills(killer) + 1);
			ConfigStatsAPI.setCoins(killer, ConfigStatsAPI.getCoins(killer) + 1);
			ConfigStatsAPI.setDeaths(death, ConfigStatsAPI.getDeaths(death) + 1);
			for(Player players : Arena.getPlayersInArena(Arena.getName(death))) {
				// "&" becomes the "§" colour prefix, then [death] and [killer] are filled with
				// display names.
				players.sendMessage(plugin.getConfig().getString("Messages.Player.PlayerDeath2").replace("&", "§").replace("[death]", death.getDisplayName())
						.replace("[killer]", killer.getDisplayName()));
				
				Scoreboard.add(players);
				
			}
			return;
		}
			// This is reached only when there is no player killer, since the branch above returns.
			if(!(e.getEntity().getKiller() instanceof Player)) {
				ConfigStatsAPI.setDeaths(death, ConfigStatsAPI.getDeaths(death) + 1);
				Scoreboard.add(death);
				for(Player players : Arena.getPlayersInArena(Arena.getName(death))) {
					players.sendMessage(plugin.getConfig().getString("Messages.Player.SingleDeath").replace("&", "§").replace("[player]", death.getDisplayName()));
				}
				return;
			}
		
		}
	}
	
	@EventHandler
	public void on(PlayerRespawnEvent e) {
		
		Player p = e.getPlayer();
		
		if(Arena.isInGame(p)) {
			// Replaces the respawn point with the arena spawn and sets adventure mode again.
			e.setRespawnLocation(Arena.getSpawnLocation(p, Arena.getName(p)));
			p.setGameMode(GameMode.ADVENTURE);
			return;
		}
		
	}
	
	
}
