// Stand-in for the Bukkit API (org.bukkit.potion.PotionEffectType).
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, INCREASE_DAMAGE, REGENERATION
}
