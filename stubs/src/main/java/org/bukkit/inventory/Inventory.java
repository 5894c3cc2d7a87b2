// Stand-in for the Bukkit API (org.bukkit.inventory.Inventory): numbered slots under a title.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String name;
	private ItemStack[] contents;

	public Inventory(int size, String name) {
		this.name = name;
		contents = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = items.clone();
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	/** Puts the item into the first free slot; a full inventory keeps nothing. */
	public void addItem(ItemStack item) {
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] == null) {
				contents[slot] = item;
				return;
			}
		}
	}
}
