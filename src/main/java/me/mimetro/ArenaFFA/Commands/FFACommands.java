/*
 * Handles the /ffa command for players, with the number of arguments choosing the branch. No
 * arguments prints usage. One argument covers leave, kickall, stats and help. Two arguments cover
 * join, arena setup, another player's stats and adding coins. Setup subcommands need the FFA.setup
 * permission; without it the permission-guarded else-if simply fails and, since no later branch
 * matches that name, nothing is sent. Arena changes go through static Arena methods and player
 * counters through ConfigStatsAPI, with IOExceptions printed to the console rather than reported
 * to the sender.
 */
package me.mimetro.ArenaFFA.Commands;

import java.io.IOException;

import me.mimetro.ArenaFFA.Arena;
import me.mimetro.ArenaFFA.ConfigStatsAPI;
import me.mimetro.ArenaFFA.Main;
import me.mimetro.ArenaFFA.tools.Scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class FFACommands implements Listener, CommandExecutor {
	
	
	/**
	 * Kept only to read message texts from the plugin's config.
	 */
	private Main plugin;
	public FFACommands(Main main) {
		plugin = main;
	}
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Must run before the cast below, since the console and command blocks are not Player
		// instances.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use /ffa.");
			return true;
		}
		Player p = (Player) sender;
		// There is no return here, so execution reaches the one- and two-argument checks, which
		// cannot match an empty array. Holders of FFA.setup also see the admin subcommands.
		if(args.length == 0) {
				if(p.hasPermission("FFA.setup")) {
					p.sendMessage("");
					p.sendMessage("/§3§lffa join §7<arena>");
					p.sendMessage("/§3§lffa leave");
					p.sendMessage("/§3§lffa stats ");
					p.sendMessage("/§3§lffa stats §7<spieler>");
					p.sendMessage("");

					p.sendMessage("/§3§lffa kickall ");
					p.sendMessage("/§3§lffa addCoins §7<player> (add 100 Coins) ");
					p.sendMessage("/§3§lffa setSpawn §7<arena>");
					p.sendMessage("/§3§lffa deleteArena §7<arena>");
					p.sendMessage("/§3§lffa setPos1 §7<arena>");
					p.sendMessage("/§3§lffa setPos2 §7<arena>");
					p.sendMessage("/§3§lffa enable §7<arena>");
					p.sendMessage("/§3§lffa disable §7<arena>");
					p.sendMessage("/§3§lffa join §7<arena>");
					p.sendMessage("");				
					p.sendMessage("§6§lFFA §7was made by §6ExampleAuthor");
					p.sendMessage(" §f» §7https://author.example/");
					p.sendMessage("");
					
					
				} else {
					p.sendMessage("");
					p.sendMessage("/§3§lffa join §7<arena>");
					p.sendMessage("/§3§lffa leave");
					p.sendMessage("/§3§lffa stats ");
					p.sendMessage("/§3§lffa stats §7<spieler>");
					p.sendMessage("");
					p.sendMessage("§6§lFFA §7was made by §6ExampleAuthor");
					p.sendMessage(" §f» §7https://author.example/");
					p.sendMessage("");

				}
		}
		// Unknown subcommands, and extra or missing arguments, match no branch and end at the
		// final return true with no reply.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("leave")) {
				Arena.leave(p);
			} else if(args[0].equalsIgnoreCase("kickall") && p.hasPermission("FFA.setup")) {
				// Targets the arena the sender is in, as given by Arena.getName. Each player is
				// made to chat "/ffa leave", which runs this same executor as them, so each exit
				// goes through Arena.leave.
				for(Player ingame : Arena.getPlayersInArena(Arena.getName(p))) {
					ingame.chat("/ffa leave");
				}
			} else if(args[0].equalsIgnoreCase("stats")) {
				p.sendMessage("");
				p.sendMessage("§3§lJoins: §7" + ConfigStatsAPI.getJoins(p));
				p.sendMessage("§3§lDeaths: §7" + ConfigStatsAPI.getDeaths(p));
				p.sendMessage("§3§lCoins: §7" + ConfigStatsAPI.getCoins(p));
				p.sendMessage("§3§lKills: §7" + ConfigStatsAPI.getKills(p));
				p.sendMessage("");
			}else if(args[0].equalsIgnoreCase("help")) {
				// Re-issues the bare command as the player so the usage text comes from the
				// zero-argument branch.
				p.chat("/ffa");
			}
		}
		if(args.length == 2) {
			if(args[0].equalsIgnoreCase("join")) {
				Arena.join(p, args[1]);
			} else if(args[0].equalsIgnoreCase("setSpawn") && p.hasPermission("FFA.setup")) {
				try {
					Arena.setSpawn(p, args[1], p.getLocation());
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("deleteArena") && p.hasPermission("FFA.setup")) {
				try {
					Arena.delete(p, args[1]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("enable") && p.hasPermission("FFA.setup")) {
				try {
					Arena.enable(p, args[1]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("disable") && p.hasPermission("FFA.setup")) {
				try {
					Arena.disbale(p, args[1]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("setPos1") && p.hasPermission("FFA.setup")) {
				try {
					Arena.setSaveRegionPos1(p, args[1], p.getLocation());
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("setPos2") && p.hasPermission("FFA.setup")) {
				try {
					Arena.setSaveRegionPos2(p, args[1], p.getLocation());
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(args[0].equalsIgnoreCase("stats")) {
				// Bukkit.getPlayer only finds online players, so naming an offline player yields
				// the configured message. Its '&' codes are turned into '§' colour codes.
				Player target = Bukkit.getPlayer(args[1]);
				if(target == null) {
					p.sendMessage(plugin.getConfig().getString("Messages.Shop.PlayerNotOnline").replace("&", "§"));
					// Returning false also makes Bukkit send the command's usage line from the
					// plugin description.
					return false;
				}
				p.sendMessage("");
				p.sendMessage("§7" + target.getName() + "`s Stats.");
				p.sendMessage("§3§lJoins: §7" + ConfigStatsAPI.getJoins(target));
				p.sendMessage("§3§lDeaths: §7" + ConfigStatsAPI.getDeaths(target));
				p.sendMessage("§3§lCoins: §7" + ConfigStatsAPI.getCoins(target));
				p.sendMessage("§3§lKills: §7" + ConfigStatsAPI.getKills(target));
				p.sendMessage("");
			}else if(args[0].equalsIgnoreCase("addCoins") && p.hasPermission("FFA.setup")) {
                Player target = Bukkit.getPlayer(args[1]);
				if(target == null) {
					p.sendMessage(plugin.getConfig().getString("Messages.Shop.PlayerNotOnline").replace("&", "§"));
				} else {
	                // Adds a fixed 100, so a balance of 250 becomes 350. The scoreboard is
	                // refreshed only while the target is in a game, where it is shown.
	                ConfigStatsAPI.setCoins(target, ConfigStatsAPI.getCoins(target) + 100);
	                if(Arena.isInGame(target)) {
	                    Scoreboard.add(target);
	                }
	                p.sendMessage(plugin.getConfig().getString("Messages.Shop.ADD100Coins").replace("&", "§"));
				}
			}
		}
		return true;
	}

	
	
}
