/*
 * Plug-in entry point: onEnable writes the bundled config.yml only when none exists, copies its
 * premiumkick flag into Arena's static field, creates the Arena, Scoreboard, ShopMenu and JoinSign
 * helpers with this plug-in, binds /ffa to FFACommands and registers six listeners.
 */
package me.mimetro.ArenaFFA;

import me.mimetro.ArenaFFA.Commands.FFACommands;
import me.mimetro.ArenaFFA.Listener.ArenaJoin;
import me.mimetro.ArenaFFA.Listener.ArenaLeave;
import me.mimetro.ArenaFFA.Listener.PlayerDeath;
import me.mimetro.ArenaFFA.signs.JoinSign;
import me.mimetro.ArenaFFA.tools.Regions;
import me.mimetro.ArenaFFA.tools.Scoreboard;
import me.mimetro.ArenaFFA.tools.Shop.ShopMenu;
import me.mimetro.ArenaFFA.tools.Shop.ShopMenuClick;
import me.mimetro.ArenaFFA.tools.Shop.ShopOpen;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		
		saveDefaultConfig();
		Arena.premiumkick = getConfig().getBoolean("premiumkick");
		
		new Arena(this);
		new Scoreboard(this);
		new ShopMenu(this);
		// JoinSign registers itself
		new JoinSign(this);
		
		// getCommand gives null when plugin.yml declares no ffa command, so enabling would stop
		// here with a NullPointerException.
		getCommand("ffa").setExecutor(new FFACommands(this));
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ArenaJoin(this), this);
		pm.registerEvents(new ArenaLeave(), this);
		pm.registerEvents(new PlayerDeath(this), this);
		pm.registerEvents(new Regions(this), this);
		pm.registerEvents(new ShopMenuClick(this), this);
		pm.registerEvents(new ShopOpen(), this);
		
	}
	
}
