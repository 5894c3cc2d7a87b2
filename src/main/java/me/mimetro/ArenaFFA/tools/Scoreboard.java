/*
 * Shows a player's stored kills, deaths, joins and coins as a sidebar, and can replace it with an
 * empty board. add rebuilds the whole board on each call, so callers redraw after every stat
 * change. add reads the static plugin, which is set only once an instance has been constructed.
 */
package me.mimetro.ArenaFFA.tools;

import me.mimetro.ArenaFFA.ConfigStatsAPI;
import me.mimetro.ArenaFFA.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboard  implements Listener {
	
	private static Main plugin;
	
	public Scoreboard(Main main) {
		
		this.plugin = main;
		
		
	}
	
	public static void add(Player p) {
	      ScoreboardManager manager = Bukkit.getScoreboardManager();
	        // A fresh board per call keeps the objective name "Scoreboard" from clashing with an
	        // earlier registration.
	        org.bukkit.scoreboard.Scoreboard board = manager.getNewScoreboard();


	        Objective objective = board.registerNewObjective("Scoreboard", "dummy");
	        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

	        objective.setDisplayName(plugin.getConfig().getString("Scoreboard.DisplayName").replace("&", "§"));

	        // Each label comes from the config with "&" turned into "§". Entries are keyed by that
	        // text, so two identical labels share one line and the later value wins.
	        Score kills = objective.getScore(plugin.getConfig().getString("Scoreboard.Kills").replace("&", "§"));
	        kills.setScore(ConfigStatsAPI.getKills(p));

	        Score deaths = objective.getScore(plugin.getConfig().getString("Scoreboard.Deaths").replace("&", "§"));
	        deaths.setScore(ConfigStatsAPI.getDeaths(p));

	        Score joins = objective.getScore(plugin.getConfig().getString("Scoreboard.Joins").replace("&", "§"));
	        joins.setScore(ConfigStatsAPI.getJoins(p));

	        Score coins = objective.getScore(plugin.getConfig().getString("Scoreboard.Coins").replace("&", "§"));
	        coins.setScore(ConfigStatsAPI.getCoins(p));

	        p.setScoreboard(board);
		
	}
	
	public static void removeScoreboard(Player p) {
		
	        ScoreboardManager manager = Bukkit.getScoreboardManager();
	        org.bukkit.scoreboard.Scoreboard board = manager.getNewScoreboard();
	        
	    	// The new board has no objective, so the sidebar disappears.
	    	p.setScoreboard(board);
	        
		
		
	}
	
	
}
