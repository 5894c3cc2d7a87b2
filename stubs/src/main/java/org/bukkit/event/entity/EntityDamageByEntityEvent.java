// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityDamageByEntityEvent): a player is hit
// by another; a cancelled hit does no damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private final Player entity;
	private boolean cancelled;

	public EntityDamageByEntityEvent(Player entity) {
		this.entity = entity;
	}

	public Player getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
