/*
 * Keeps per-player kill, death, join and coin counts in Stats.yml, keyed by player name as in
 * "Name.Coins". The file is read once into the static Stats configuration when the class is first
 * used. Every setter writes one value and saves the whole file at once. A player without an entry
 * is created with all four counters at zero, either inside playerExists or by the getters and
 * setters, which call createPlayer when playerExists reports false and then retry. The remove
 * methods subtract through the matching getter and setter.
 */
package me.mimetro.ArenaFFA;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ConfigStatsAPI implements Listener{
	
	
	/**
	 * A relative path, resolved against the server's working directory.
	 */
	public static File Stat = new File("plugins/ArenaFFA", "Stats.yml");
	public static FileConfiguration Stats = YamlConfiguration.loadConfiguration(Stat);
	
	@SuppressWarnings("deprecation")
	public static void createPlayer(Player p) {
		Stats.set(p.getName() + ".Kills", 0);
		Stats.set(p.getName() + ".Deaths", 0);
		Stats.set(p.getName() + ".Joins", 0);
		Stats.set(p.getName() + ".Coins", 0);
		try {
			Stats.save(Stat);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	@SuppressWarnings("deprecation")
	public static int getCoins(Player p) {
		
		// getInt gives 0 for a missing path, so a new player's read returns 0 even before the
		// entry exists.
		Integer i = Stats.getInt(p.getName() + ".Coins");
	    if(playerExists(p)) {
	    	i = Stats.getInt(p.getName() + ".Coins");
	    } else {
	      createPlayer(p);
	      getCoins(p);
	    }
	    return i;
	  }
	@SuppressWarnings("deprecation")
	public static int getKills(Player p) {
	
		Integer i = Stats.getInt(p.getName() + ".Kills");
	    if(playerExists(p)) {
	    	i = Stats.getInt(p.getName() + ".Kills");
	    } else {
	      createPlayer(p);
	      getKills(p);
	    }
	    return i;
	  }
	
	@SuppressWarnings("deprecation")
	public static int getDeaths(Player p) {
	
		Integer i = Stats.getInt(p.getName() + ".Deaths");
	    if(playerExists(p)) {
	    	i = Stats.getInt(p.getName() + ".Deaths");
	    } else { 
	      createPlayer(p);
	      getDeaths(p);
	    }
	    return i;
	  }
	@SuppressWarnings("deprecation")
	public static int getJoins(Player p) {
	
		Integer i = Stats.getInt(p.getName() + ".Joins");
	    if(playerExists(p)) {
	    	i = Stats.getInt(p.getName() + ".Joins");
	    } else {
	      createPlayer(p);
	      getJoins(p);
	    }
	    return i;
	  }
	@SuppressWarnings("deprecation")
	public static void setCoins(Player p, int i) {
		
		
	    // When this is false, playerExists has already created the entry, so the recursive call
	    // takes the true branch and writes the value.
	    if(playerExists(p)) {
	    	Stats.set(p.getName() + ".Coins", i);
	    	try {
				Stats.save(Stat);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    } else {
	      createPlayer(p);
	      setCoins(p, i);
	    }
	  }
	@SuppressWarnings("deprecation")
	public static void setKills(Player p, int i) {
		
	    if(playerExists(p)) {
	    	Stats.set(p.getName() + ".Kills", i);
	    	try {
				Stats.save(Stat);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    } else {
	      createPlayer(p);
	      setKills(p, i);
	    }
	  }
	@SuppressWarnings("deprecation")
	public static void setDeaths(Player p, int i) {
		
		
	    if(playerExists(p)) {
	    	Stats.set(p.getName() + ".Deaths", i);
	    	try {
				Stats.save(Stat);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    } else {
	      createPlayer(p);
	      setDeaths(p, i);
	    }
	  }
	@SuppressWarnings("deprecation")
	public static void setJoins(Player p, int i) {
		
	    if(playerExists(p)) {
	    	Stats.set(p.getName() + ".Joins", i);
	    	try {
				Stats.save(Stat);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    } else { 
	      createPlayer(p);
	      setJoins(p, i);
	    }
	  }
	/**
	 * Subtracts without a lower bound: 100 coins minus 30 stores 70, while 20 minus 30 stores -10.
	 */
	public static void removeCoins(Player p, Integer i) {
		
	    if(playerExists(p)) {
	      setCoins(p, getCoins(p) - i);
	    } else {
	      createPlayer(p);
	      removeCoins(p, i);
	    }
	  }
	public static void removeKill(Player p, Integer i) {
		
	    if(playerExists(p)) {
	      setKills(p, getKills(p) - i);
	    } else {
	      createPlayer(p);
	      removeKill(p, i);
	    }
	  }
	public static void removeDeath(Player p, Integer i) {
		
	    if(playerExists(p)) {
	      setDeaths(p, getDeaths(p) - i);
	    } else {
	      createPlayer(p);
	      removeDeath(p, i);
	    }
	  }
	public static void removeJoin(Player p, Integer i) {
		
	    if(playerExists(p)) {
	      setJoins(p, getJoins(p) - i);
	    } else {
	      createPlayer(p);
	      removeJoin(p, i);
	    }
	  }
	/**
	 * Not a pure check. Only the top-level name key is tested, and a missing player is created
	 * before false is returned, so the next call for the same player returns true.
	 */
	public static boolean playerExists(Player p) {
		
	    if(Stats.contains(p.getName())) {
	      return true;
	    } else {
	      createPlayer(p);
	    }   
	    return false;
	  }
	
}
