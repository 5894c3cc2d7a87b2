/*
 * Cancels damage to in-game players standing inside their arena's safe region, a box spanned by
 * two corner positions from Arena. When those corners are not set, players with FFA.setup get a
 * message instead. Loc1, Loc2 and the handler rely on the static plugin set in the constructor, so
 * an instance must be created first.
 */
package me.mimetro.ArenaFFA.tools;

import me.mimetro.ArenaFFA.Arena;
import me.mimetro.ArenaFFA.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Regions  implements Listener {

	private static Main plugin;
	
	public Regions(Main main) {
		
		this.plugin = main;
		
	}
	
	/**
	 * Inclusive axis-aligned box test. Corners can come in any order because min and max are taken
	 * per axis: corners at x 10 and -5 give the range -5 to 10, so x 10 counts as inside.
	 */
	private boolean isIn(Location loc, Location locA, Location locB) {
		
		Double maxX = locA.getX() > locB.getX() ? locA.getX() : locB.getX();

		Double minX = locA.getX() < locB.getX() ? locA.getX() : locB.getX();

		Double maxY = locA.getY() > locB.getY() ? locA.getY() : locB.getY();

		Double minY = locA.getY() < locB.getY() ? locA.getY() : locB.getY();

		Double maxZ = locA.getZ() > locB.getZ() ? locA.getZ() : locB.getZ();

		Double minZ = locA.getZ() < locB.getZ() ? locA.getZ() : locB.getZ();

		if (loc.getX() <= maxX && loc.getX() >= minX && loc.getY() <= maxY && loc.getY() >= minY
				&& loc.getZ() <= maxZ && loc.getZ() >= minZ) {

			return true;
		}

		return false;
		
		
		
		
	}

	/**
	 * Reads the world name and coordinates under Loc1; Bukkit.getWorld returns null for a world
	 * that is not loaded.
	 */
	public static Location Loc1() {
		
		Location loc = null;
		
		String world = plugin.getConfig().getString("Loc1.world");
		double x = plugin.getConfig().getDouble("Loc1.x");
		double y = plugin.getConfig().getDouble("Loc1.y");
		double z = plugin.getConfig().getDouble("Loc1.z");
		
		loc = new Location(Bukkit.getWorld(world), x, y, z);
		
		return loc;
		
		
	}
	
	public static Location Loc2() {
		
		Location loc = null;
		
		String world = plugin.getConfig().getString("Loc2.world");
		double x = plugin.getConfig().getDouble("Loc2.x");
		double y = plugin.getConfig().getDouble("Loc2.y");
		double z = plugin.getConfig().getDouble("Loc2.z");
		
		loc = new Location(Bukkit.getWorld(world), x, y, z);
		
		return loc;
		
		
	}
	
	@EventHandler
	public void on(EntityDamageByEntityEvent e) {
		
		// Only players are protected, so damage to other entities passes through.
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		
		Player p = (Player)e.getEntity();
		
		if(Arena.isInGame(p)) {
		
			if(Arena.areSaveRegionsSpawnsSet(p, Arena.getName(p))) {
		if(isIn(p.getLocation(), Arena.getSaveRegionPos1(p, Arena.getName(p)), Arena.getSaveRegionPos2(p, Arena.getName(p)))) {
			e.setCancelled(true);
			
		}else {
			 // Outside the box the cancel flag is cleared, which also undoes a cancellation set by
			 // a listener that ran earlier.
			 e.setCancelled(false);
			
		}
			
			
			}else{
				// This is sent on every hit, so a player with setup permission sees it each time
				// they take damage.
				if(p.hasPermission("FFA.setup")) {
					p.sendMessage(plugin.getConfig().getString("Messages.Locations.SaveRegionarenotset").replace("&", "§"));
				}
			}
		
		}
		
	}
	
	
}
