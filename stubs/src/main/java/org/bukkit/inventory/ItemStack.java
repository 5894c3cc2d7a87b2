// Stand-in for the Bukkit API (org.bukkit.inventory.ItemStack): an item given by material or by numeric id.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int id;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type) {
		this.type = null;
		this.id = type;
	}

	public ItemStack(Material type) {
		this.type = type;
		this.id = -1;
	}

	/** The material; null for an item made from a numeric id. */
	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	@Override
	public String toString() {
		return (type != null ? type.name() : String.valueOf(id)) + meta;
	}
}
