// Stand-in for the Bukkit API (org.bukkit.Material): the item types the plug-in names, and AIR for an empty hand.
package org.bukkit;

public enum Material {
	AIR, CHEST, POTION, LAVA_BUCKET, APPLE
}
