/*
 * Manages free-for-all arenas: admin methods write each arena's spawn, two region corners and join
 * sign under "Arena.<name>" in plugins/ArenaFFA/Locations.yml and keep the list of arena names in
 * config.yml, while join and leave move players in and out. Every file-backed method loads the
 * YAML from disk again on each call, so no parsed file is kept between calls. join stores a
 * player's armor, inventory, XP, level, location, health, food and game mode in static maps keyed
 * by player name, resets the player and records the arena in arenaPlayers; leave reads those
 * entries back and deletes them. Messages come from the plugin config through the static plugin
 * field that the constructor sets.
 */
package me.mimetro.ArenaFFA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.mimetro.ArenaFFA.Events.ArenaJoinPlayerEvent;
import me.mimetro.ArenaFFA.Events.ArenaLeavePlayerEvent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class Arena implements Listener {
	
	/**
	 * Set only by the constructor, and every message lookup in the static methods goes through it,
	 * so an Arena must be constructed before any of them sends a message.
	 */
	private static Main plugin;
	/**
	 * XP and the other name-keyed maps below hold a player's state from before the arena: join
	 * fills all eight before adding the player to arenaPlayers, and leave reads and removes them.
	 */
	public static HashMap<String, Float> XP = new HashMap<String, Float>();
	public static HashMap<String, Double> Herzen = new HashMap<String, Double>();
	public static HashMap<String, Integer> Food = new HashMap<String, Integer>();
	public static HashMap<String, GameMode> GM = new HashMap<String, GameMode>();
	/**
	 * Keyed by the Player object, with the arena name exactly as passed to join; isInGame, the
	 * counts and the per-arena lists all depend on this map, matching arena names without regard
	 * to case.
	 */
	public static HashMap<Player, String> arenaPlayers = new HashMap<Player, String>();
	public static HashMap<String, Location> Locations = new HashMap<String, Location>();
	public static HashMap<String, ItemStack[]> ArmorContents = new HashMap<String, ItemStack[]>();
	public static HashMap<String, ItemStack[]> Inventory = new HashMap<String, ItemStack[]>();
	public static HashMap<String, Integer> Level = new HashMap<String, Integer>();
	// Config
	public static boolean premiumkick = false;
	public Arena(Main plugin) {
		Arena.plugin = plugin;
	}
	
	/**
	 * Creates an arena only when its world key is absent; the new entry gets maxPlayers 16 and
	 * enabled true, and the name is added to the arenas list in config.yml. A second call for the
	 * same name changes neither file and sends ArenaalreadyExist.
	 */
	public static void setSpawn(Player player, String arenaName, Location loc)throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".world") == null){
			 cfg.set("Arena."+arenaName+".world", loc.getWorld().getName());
			 cfg.set("Arena."+arenaName+".x", loc.getX());
			 cfg.set("Arena."+arenaName+".y", loc.getY());
			 cfg.set("Arena."+arenaName+".z", loc.getZ());
			 cfg.set("Arena."+arenaName+".yaw", loc.getYaw());
			 cfg.set("Arena."+arenaName+".pitch", loc.getPitch());
			 cfg.set("Arena."+arenaName+".maxPlayers", 16);
			 cfg.set("Arena."+arenaName+".enabled", true);
			 cfg.save(file);
			 
			 // [arena] is replaced before & codes are turned into § codes, so ampersands typed in
			 // the arena name also become color codes.
			 player.sendMessage(plugin.getConfig().getString("Messages.Locations.JoinSpawn").replace("[arena]", arenaName).replace("&", "§"));
			 File fileC = new File("plugins/ArenaFFA", "config.yml");
			 FileConfiguration cfgC = YamlConfiguration.loadConfiguration(fileC);
			 List<String> arenas = cfgC.getStringList("arenas");
			 arenas.add(arenaName);
			 cfgC.set("arenas", arenas);
			 cfgC.save(fileC);
		}else{
			 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaalreadyExist").replace("&", "§"));
		}
		
	}
	
	/**
	 * Stores the first corner without yaw or pitch, and only while that path reads as null; the
	 * corner is cleared only through delete, which drops the whole SaveRegion subtree.
	 */
	public static void setSaveRegionPos1(Player player, String arenaName, Location loc)throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".SaveRegion.Pos1") == null){
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos1.world", loc.getWorld().getName());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos1.x", loc.getX());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos1.y", loc.getY());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos1.z", loc.getZ());
			 cfg.save(file);
			 
			 player.sendMessage(plugin.getConfig().getString("Messages.Locations.SetSaveRegion").replace("[number]", "1").replace("&", "§"));
		}else{
			 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaalreadyExist").replace("&", "§"));
		}
		
	}
	
	/**
	 * Works like setSaveRegionPos1 but for the Pos2 subtree, with [number] filled in as 2.
	 */
	public static void setSaveRegionPos2(Player player, String arenaName, Location loc)throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".SaveRegion.Pos2") == null){
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos2.world", loc.getWorld().getName());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos2.x", loc.getX());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos2.y", loc.getY());
			 cfg.set("Arena."+arenaName+".SaveRegion.Pos2.z", loc.getZ());
			 cfg.save(file);
			 
			 player.sendMessage(plugin.getConfig().getString("Messages.Locations.SetSaveRegion").replace("[number]", "2").replace("&", "§"));
		}else{
			 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaalreadyExist").replace("&", "§"));
		}
		
	}
	
	/**
	 * Stores the sign block position under JoinSign; like the corners it is written only while the
	 * path reads as null and is removed only through delete.
	 */
	public static void setJoinSignLoc(Player player, String arenaName, Location loc)throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".JoinSign") == null){
			 cfg.set("Arena."+arenaName+".JoinSign.world", loc.getWorld().getName());
			 cfg.set("Arena."+arenaName+".JoinSign.x", loc.getX());
			 cfg.set("Arena."+arenaName+".JoinSign.y", loc.getY());
			 cfg.set("Arena."+arenaName+".JoinSign.z", loc.getZ());
			 cfg.save(file);
			 
			 player.sendMessage(plugin.getConfig().getString("Messages.Locations.SetSaveRegion").replace("[number]", "2").replace("&", "§"));
		}else{
			 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaalreadyExist").replace("&", "§"));
		}
		
	}
	
	/**
	 * Clears the spawn keys, the SaveRegion and JoinSign subtrees, then removes the name from the
	 * arenas list in config.yml.
	 */
	public static void delete(Player player, String arenaName)throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Whether the arena exists depends on the spawn world key alone, so an arena that has only
		// region or sign data counts as missing and that data stays in the file.
		if(cfg.getString("Arena."+arenaName+".world") != null){
			cfg.set("Arena."+arenaName+".world", null);
			cfg.set("Arena."+arenaName+".world", null);
			cfg.set("Arena."+arenaName+".x", null);
			cfg.set("Arena."+arenaName+".y", null);
			cfg.set("Arena."+arenaName+".z", null);
			cfg.set("Arena."+arenaName+".yaw", null);
			cfg.set("Arena."+arenaName+".pitch", null);
			cfg.set("Arena."+arenaName+".maxPlayers", null);
			cfg.set("Arena."+arenaName+".enabled", null);
			cfg.set("Arena."+arenaName+".SaveRegion", null);
			cfg.set("Arena."+arenaName+".JoinSign", null);
			cfg.save(file);
			
			// Here & codes are converted before [arena] is put in, so unlike setSpawn an ampersand
			// in the arena name stays as typed.
			player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaDelete").replace("&", "§").replace("[arena]", arenaName));
			File fileC = new File("plugins/ArenaFFA", "config.yml");
			FileConfiguration cfgC = YamlConfiguration.loadConfiguration(fileC);
			
			List<String> arenas = cfgC.getStringList("arenas");
			// List.remove compares with equals, so the name must match the stored entry exactly,
			// case included, and only the first match is removed.
			arenas.remove(arenaName);
			cfgC.set("arenas", arenas);
			cfgC.save(fileC);
		}else{
			player.sendMessage(plugin.getConfig().getString("Messages.General.ArenanotExist").replace("&", "§"));
		}
	}
	
	/**
	 * Builds the spawn from stored coordinates plus yaw and pitch; getDouble reads missing keys as
	 * 0.0. If any step throws, the player gets the Error message and null is returned, so callers
	 * must handle null.
	 */
	public static Location getSpawnLocation(Player player, String arenaName) {
		Location loc = null;
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		try {
			String world = cfg.getString("Arena."+arenaName+".world");
			double x = cfg.getDouble("Arena."+arenaName+".x");
			double y = cfg.getDouble("Arena."+arenaName+".y");
			double z = cfg.getDouble("Arena."+arenaName+".z");
			double yaw = cfg.getDouble("Arena."+arenaName+".yaw");
			double pitch = cfg.getDouble("Arena."+arenaName+".pitch");
			
			// The world is looked up by name at call time; Bukkit.getWorld gives null for a world
			// that is not loaded, and the Location then has no world.
			loc = new Location(Bukkit.getWorld(world), x, y, z);
			loc.setYaw((float)yaw);
			loc.setPitch((float)pitch);
		}catch (Exception e) {
			player.sendMessage(plugin.getConfig().getString("Messages.General.Error").replace("&", "§"));
		}
		return loc;
	}
	
	/**
	 * Reads only block coordinates with no rotation, and ignores any exception, returning null
	 * without telling anyone.
	 */
	public static Location getJoinSignLocation(String arenaName) {
		Location loc = null;
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		try {
			String world = cfg.getString("Arena."+arenaName+".JoinSign.world");
			double x = cfg.getDouble("Arena."+arenaName+".JoinSign.x");
			double y = cfg.getDouble("Arena."+arenaName+".JoinSign.y");
			double z = cfg.getDouble("Arena."+arenaName+".JoinSign.z");
			
			loc = new Location(Bukkit.getWorld(world), x, y, z);
		}catch (Exception e) {
			
		}
		return loc;
	}
	
	/**
	 * The player argument is not read; failures give null without the Error message that
	 * getSpawnLocation sends.
	 */
	public static Location getSaveRegionPos2(Player player, String arenaName) {
		Location loc = null;
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		try {
			String world = cfg.getString("Arena."+arenaName+".SaveRegion.Pos2.world");
			double x = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos2.x");
			double y = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos2.y");
			double z = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos2.z");
			loc = new Location(Bukkit.getWorld(world), x, y, z);
		}catch (Exception e) {
		}
		return loc;
	}
	
	/**
	 * Same as getSaveRegionPos2 but reads the Pos1 subtree.
	 */
	public static Location getSaveRegionPos1(Player player, String arenaName) {
		Location loc = null;
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		try {
			String world = cfg.getString("Arena."+arenaName+".SaveRegion.Pos1.world");
			double x = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos1.x");
			double y = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos1.y");
			double z = cfg.getDouble("Arena."+arenaName+".SaveRegion.Pos1.z");
			loc = new Location(Bukkit.getWorld(world), x, y, z);
		}catch (Exception e) {
		}
		return loc;
	}
	
	
	
	/**
	 * True only when both corner paths exist; contains does not check whether the stored world or
	 * coordinates inside them are complete.
	 */
	public static boolean areSaveRegionsSpawnsSet(Player player, String arenaName) {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if(cfg.contains("Arena."+arenaName+".SaveRegion.Pos1") && cfg.contains("Arena."+arenaName+".SaveRegion.Pos2")){
			return true;
		}
		return false;
	}
	
	/**
	 * Checks run in a fixed order: the arena exists, it is enabled, the player is not in any
	 * arena, then capacity; each failed check sends its own message and stops there. With
	 * maxPlayers 16, a join with 15 players already in that arena goes ahead, and with 16 it takes
	 * the full branch.
	 */
	public static void join(Player player, String arenaName) {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if(cfg.contains("Arena."+arenaName+".world")){
			
			// isEnabled loads Locations.yml again; since the world key was just found, its
			// ArenaDoesNotExist message only shows when the enabled key is absent while world is
			// present.
			if(isEnabled(player, arenaName)) {
				
			// A player already listed is refused even when asking for a different arena, because
			// arenaPlayers holds one arena per player.
			if(arenaPlayers.containsKey(player) == false){
				// getMaxPlayerSize returns 0 when maxPlayers is missing, and a count is never
				// below 0, so every join then takes the full branch.
				if(getPlayerSize(arenaName) < getMaxPlayerSize(arenaName)) {
					
					// State is saved before anything is reset; doing the reset first would store
					// the cleared values, and leave would bring back an empty inventory, zero XP
					// and survival mode.
					ArmorContents.put(player.getName(), player.getInventory().getArmorContents());
					XP.put(player.getName(), player.getExp());
					Inventory.put(player.getName(), player.getInventory().getContents());
					Level.put(player.getName(), player.getLevel());
					Locations.put(player.getName(), player.getLocation());
					Herzen.put(player.getName(), player.getHealth());
					Food.put(player.getName(), player.getFoodLevel());
					GM.put(player.getName(), player.getGameMode());
					
					// Armor slots are set to null one by one before clear(), and the player then
					// starts at level 0, health 20, food 20 in survival.
					player.getInventory().setHelmet(null);
					player.getInventory().setChestplate(null);
					player.getInventory().setLeggings(null);
					player.getInventory().setBoots(null);
					player.setExp(0.0f);
					player.getInventory().clear();
					player.setLevel(0);
					player.setHealth(20.0);
					player.setFoodLevel(20);
					player.setGameMode(GameMode.SURVIVAL);
					 
					player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaJoin").replace("[arena]", arenaName).replace("&", "§"));
					// The player is added before the broadcast loop, which is why the loop skips
					// the joiner by comparing references.
					arenaPlayers.put(player, arenaName);
					
					for(Player players : arenaPlayers.keySet()){
						if(arenaPlayers.get(players).equalsIgnoreCase(arenaName)){
							if(players != player){
								players.sendMessage(plugin.getConfig().getString("Messages.General.ArenaJoinBroadcast").replace("[player]", player.getDisplayName()).replace("&", "§"));

							}
						}
					}
					
					// Fired only after all state is set up, so listeners already find the player
					// in arenaPlayers and in getPlayerSize.
					Bukkit.getPluginManager().callEvent(new ArenaJoinPlayerEvent(player, arenaName));
				}else {
					// Arena is full: only players with the premium permission may still join
					if(premiumkick == true) {
						// Repeats the normal join steps unchanged, adding the player on top of a
						// full arena.
						if(player.hasPermission("GameAPI.premiumkick")) {
							
							ArmorContents.put(player.getName(), player.getInventory().getArmorContents());
							XP.put(player.getName(), player.getExp());
							Inventory.put(player.getName(), player.getInventory().getContents());
							Level.put(player.getName(), player.getLevel());
							Locations.put(player.getName(), player.getLocation());
							Herzen.put(player.getName(), player.getHealth());
							Food.put(player.getName(), player.getFoodLevel());
							GM.put(player.getName(), player.getGameMode());
							player.getInventory().setHelmet(null);
							player.getInventory().setChestplate(null);
							player.getInventory().setLeggings(null);
							player.getInventory().setBoots(null);
							player.setExp(0.0f);
							player.getInventory().clear();
							player.setLevel(0);
							player.setHealth(20.0);
							player.setFoodLevel(20);
							player.setGameMode(GameMode.SURVIVAL);
							 
							player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaJoin").replace("[arena]", arenaName).replace("&", "§"));
							arenaPlayers.put(player, arenaName);
							
							for(Player players : arenaPlayers.keySet()){
								if(arenaPlayers.get(players).equalsIgnoreCase(arenaName)){
									if(players != player){
										players.sendMessage(plugin.getConfig().getString("Messages.General.ArenaJoinBroadcast").replace("[player]", player.getDisplayName()).replace("&", "§"));
									}
								}
							}
							
							Bukkit.getPluginManager().callEvent(new ArenaJoinPlayerEvent(player, arenaName));
						}else {
							player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaFull").replace("&", "§"));
						}
					}else {
						player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaFull").replace("&", "§"));
					}
					
				}
			}else {
				player.sendMessage(plugin.getConfig().getString("Messages.General.AlreadyinArena").replace("&", "§"));
			}
			
			}else {
				player.sendMessage(plugin.getConfig().getString("Messages.General.ArenanotEnabled").replace("&", "§"));
			}
			
		}else{
			player.sendMessage(plugin.getConfig().getString("Messages.General.ArenanotExist").replace("&", "§"));
		}
	}
	
	/**
	 * Restores each saved value in turn and deletes its entry; XP, Level, Herzen and Food are
	 * unboxed into primitives, so this depends on join having filled every map for this player's
	 * name.
	 */
	public static void leave(Player player) {
		
		if(arenaPlayers.containsKey(player)) {
		
		String arenaName = arenaPlayers.get(player);
		
		
		ItemStack[] oldArmorContents = ArmorContents.get(player.getName());
		player.getInventory().setArmorContents(oldArmorContents);
		ArmorContents.remove(player.getName());
		
		float EXP = XP.get(player.getName());
		player.setExp(EXP);
		XP.remove(player.getName());
		
		ItemStack[] InventoryContents = Inventory.get(player.getName());
		player.getInventory().setContents(InventoryContents);
		Inventory.remove(player.getName());
		
		int level = Level.get(player.getName());
		player.setLevel(level);
		Level.remove(player.getName());
		
		Location loc = Locations.get(player.getName());
		player.teleport(loc);
		Locations.remove(player.getName());
		
		double hearts = Herzen.get(player.getName());
		player.setHealth(hearts);
		Herzen.remove(player.getName());
		
		int food = Food.get(player.getName());
		player.setFoodLevel(food);
		Food.remove(player.getName());
		
		GameMode gamemode = GM.get(player.getName());
		player.setGameMode(gamemode);
		GM.remove(player.getName());
		
		// The player is removed before the broadcast, so the loop already leaves out the leaver,
		// and the reference check only adds a second guard.
		arenaPlayers.remove(player);

		player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaLeave").replace("&", "§"));
		
		for(Player players : arenaPlayers.keySet()){
			
			if(arenaPlayers.get(players).equalsIgnoreCase(arenaName)){
				if(players != player){
					players.sendMessage(plugin.getConfig().getString("Messages.General.ArenaLeaveBroadcast").replace("[player]", player.getDisplayName()).replace("&", "§"));
				}
			}
		}
		
		
		// Fired last, when arenaPlayers no longer holds the player, so listeners see the count
		// after the departure.
		Bukkit.getPluginManager().callEvent(new ArenaLeavePlayerEvent(player, arenaName));
		}else{
			player.sendMessage(plugin.getConfig().getString("Messages.General.NotinArena").replace("&", "§"));
		}
	}
	
	public static boolean isInGame(Player player) {
		if(arenaPlayers.containsKey(player)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the arena name stored at join, or the red text §cError! when the player is not in
	 * any arena.
	 */
	public static String getName(Player player) {
		String name = "";
		if(arenaPlayers.containsKey(player)) {
			name = arenaPlayers.get(player);
		}else {
			name = "§cError!";
		}
		return name;
	}
	
	/**
	 * Matching ignores case, so a player who joined FFA is also listed for ffa; the order follows
	 * HashMap iteration and is not fixed.
	 */
	public static List<Player> getPlayersInArena(String arenaName){
		List<Player> players = new ArrayList<Player>();
						
		for(Player players_ : arenaPlayers.keySet()){
			if(arenaPlayers.get(players_).equalsIgnoreCase(arenaName)){
				players.add(players_);
			}
			}
					
		return players;
	}
	
	/**
	 * Counts arenaPlayers entries whose arena matches without regard to case: with players mapped
	 * to FFA, ffa and Duel, getPlayerSize("ffa") returns 2.
	 */
	public static Integer getPlayerSize(String arenaName){
		int i = 0;
		for(Player players: arenaPlayers.keySet()){
			if(arenaPlayers.get(players).equalsIgnoreCase(arenaName)){
					i++;
							}
						}
					
		return i;
	}
	
	/**
	 * Reads maxPlayers from disk on every call; getInt gives 0 for a missing arena or key.
	 */
	public static Integer getMaxPlayerSize(String arenaName){
		
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		return cfg.getInt("Arena."+arenaName+".maxPlayers");
	}
	
	/**
	 * Puts a comma and a space after every name, the last one too: arenas A and B give "A, B, ",
	 * and an empty list gives an empty string.
	 */
	public static String getArenas() {
		File file = new File("plugins/ArenaFFA", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String arenen = "";
		List<String> arenas = cfg.getStringList("arenas");
		for(int i = 0; i < arenas.size(); i++){
			arenen = arenen + arenas.get(i) + ", ";
		}
		return arenen;
	}
	
	/**
	 * Only changes arenas that already have an enabled key, which setSpawn writes; isEnabled reads
	 * the flag again on every join.
	 */
	public static void enable(Player player, String arenaName) throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".enabled") != null){
		 cfg.set("Arena."+arenaName+".enabled", true);
		 cfg.save(file);
		 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaEnabled").replace("&", "§").replace("[arena]", arenaName));
		}else{
		 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenanotExist").replace("&", "§"));
		}
	}
	
	/**
	 * Writes false the same way enable writes true; in this class only join checks the flag, so
	 * players already inside stay where they are.
	 */
	public static void disbale(Player player, String arenaName) throws IOException {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".enabled") != null){
		 cfg.set("Arena."+arenaName+".enabled", false);
		 cfg.save(file);
		 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaDisabled").replace("&", "§").replace("[arena]", arenaName));
		}else{
		 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaDoesNotExist").replace("&", "§"));
		}
	}
	
	/**
	 * Returns true only when the enabled key exists and reads as true; a missing key also sends
	 * ArenaDoesNotExist to the player and gives false.
	 */
	public static boolean isEnabled(Player player, String arenaName) {
		File file = new File("plugins/ArenaFFA", "Locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cfg.getString("Arena."+arenaName+".enabled") != null){
			if(cfg.getBoolean("Arena."+arenaName+".enabled") == true) {
				return true;
			}
			
		}else{
		 player.sendMessage(plugin.getConfig().getString("Messages.General.ArenaDoesNotExist").replace("&", "§"));
		}
		return false;
	}

}
