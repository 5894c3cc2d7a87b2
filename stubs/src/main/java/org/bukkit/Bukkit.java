// Stand-in for the Bukkit API (org.bukkit.Bukkit): static access to the running stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}
}
