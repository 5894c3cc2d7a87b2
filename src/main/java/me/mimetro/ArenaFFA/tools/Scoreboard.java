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
	        org.bukkit.scoreboard.Scoreboard board = manager.getNewScoreboard();


	        Objective objective = board.registerNewObjective("Scoreboard", "dummy");
	        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

	        objective.setDisplayName(plugin.getConfig().getString("Scoreboard.DisplayName").replace("&", "§"));

	        Score s7 = objective.getScore(plugin.getConfig().getString("Scoreboard.Kills").replace("&", "§"));
	        s7.setScore(ConfigStatsAPI.getKills(p));

	        Score s6 = objective.getScore(plugin.getConfig().getString("Scoreboard.Deaths").replace("&", "§"));
	        s6.setScore(ConfigStatsAPI.getDeaths(p));

	        Score s5 = objective.getScore(plugin.getConfig().getString("Scoreboard.Joins").replace("&", "§"));
	        s5.setScore(ConfigStatsAPI.getJoins(p));

	        Score s4 = objective.getScore(plugin.getConfig().getString("Scoreboard.Coins").replace("&", "§"));
	        s4.setScore(ConfigStatsAPI.getCoins(p));

	        p.setScoreboard(board);
		
	}
	
	public static void removeScoreboard(Player p) {
		
	        ScoreboardManager manager = Bukkit.getScoreboardManager();
	        org.bukkit.scoreboard.Scoreboard board = manager.getNewScoreboard();
	        
	    	p.setScoreboard(board);
	        
		
		
	}
	
	
}
