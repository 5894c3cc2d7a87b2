// Stand-in for the Bukkit API (org.bukkit.event.entity.PlayerDeathEvent): a player died.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	private final Player entity;
	private String deathMessage;

	/**
	 * Unlike Bukkit's, this constructor takes no item drops or dropped experience.
	 */
	public PlayerDeathEvent(Player entity, String deathMessage) {
		this.entity = entity;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() {
		return entity;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
