/*
 * Handles the plugin's arena-join event. It moves the player to the arena spawn, counts the join,
 * shows the stats sidebar, switches to adventure mode and then overwrites the armour and hotbar
 * with the kit from the config.
 */
package me.mimetro.ArenaFFA.Listener;

import me.mimetro.ArenaFFA.Arena;
import me.mimetro.ArenaFFA.ConfigStatsAPI;
import me.mimetro.ArenaFFA.Events.ArenaJoinPlayerEvent;
import me.mimetro.ArenaFFA.Main;
import me.mimetro.ArenaFFA.tools.Scoreboard;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ArenaJoin  implements  Listener {

	
	private Main plugin;
	/**
	 * Keeps the plugin so the handler can read the kit section of its config.
	 */
	public ArenaJoin(Main main) {
		
		this.plugin = main;
		
	}
	
	@EventHandler
	public void on(ArenaJoinPlayerEvent e) {
		
		Player p = e.getPlayer();
		
		// Teleport to the Arena
		p.teleport(Arena.getSpawnLocation(p, Arena.getName(p)));
		
		
		// Count the join and show the Scoreboard
		ConfigStatsAPI.setJoins(p, ConfigStatsAPI.getJoins(p) + 1);
		
		Scoreboard.add(p);
		
		// Change Gamemode
		p.setGameMode(GameMode.ADVENTURE);
		
		// Give Kit
		int helmet = plugin.getConfig().getInt("Kit.Armor.Helmet");
		int chestplate = plugin.getConfig().getInt("Kit.Armor.Chestplate");
		int leggings = plugin.getConfig().getInt("Kit.Armor.Leggings");
		int boots = plugin.getConfig().getInt("Kit.Armor.Boots");
		
		
		int slot1 = plugin.getConfig().getInt("Kit.Items.Slot1");
		int slot2 = plugin.getConfig().getInt("Kit.Items.Slot2");
		int slot3 = plugin.getConfig().getInt("Kit.Items.Slot3");
		int slot4 = plugin.getConfig().getInt("Kit.Items.Slot4");
		int slot5 = plugin.getConfig().getInt("Kit.Items.Slot5");
		int slot6 = plugin.getConfig().getInt("Kit.Items.Slot6");
		int slot7 = plugin.getConfig().getInt("Kit.Items.Slot7");
		int slot8 = plugin.getConfig().getInt("Kit.Items.Slot8");
		int slot9 = plugin.getConfig().getInt("Kit.Items.Slot9");
		
		
	
		p.getInventory().setHelmet(new ItemStack(helmet));
		p.getInventory().setChestplate(new ItemStack(chestplate));
		p.getInventory().setLeggings(new ItemStack(leggings));
		p.getInventory().setBoots(new ItemStack(boots));
		
		// Hotbar indexes 0 to 7 take Slot1 to Slot8, which leaves index 8 for the shop chest
		// below.
		p.getInventory().setItem(0, new ItemStack(slot1));
		p.getInventory().setItem(1, new ItemStack(slot2));
		p.getInventory().setItem(2, new ItemStack(slot3));
		p.getInventory().setItem(3, new ItemStack(slot4));
		p.getInventory().setItem(4, new ItemStack(slot5));
		p.getInventory().setItem(5, new ItemStack(slot6));
		p.getInventory().setItem(6, new ItemStack(slot7));
		p.getInventory().setItem(7, new ItemStack(slot8));
		
		// Index 8 gets a chest renamed with the colour-coded Shop label instead of a configured
		// item.
		ItemStack chest = new ItemStack(Material.CHEST);
		ItemMeta Chestmeta = chest.getItemMeta();
		Chestmeta.setDisplayName("§8Shop");
		chest.setItemMeta(Chestmeta);
		p.getInventory().setItem(8, chest);
		
		
	}
	
}
