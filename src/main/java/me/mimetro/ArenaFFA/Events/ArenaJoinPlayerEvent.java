/*
 * A Bukkit event carrying the player who joins an arena; both handler getters return one static
 * HandlerList, the pair Bukkit's event system looks up for each event class.
 */
package me.mimetro.ArenaFFA.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ArenaJoinPlayerEvent extends Event {
	
	private static final HandlerList handlers = new HandlerList();
	private Player player;
	
	public ArenaJoinPlayerEvent(Player player, String arenaName) {
		this.player = player;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
	
}
