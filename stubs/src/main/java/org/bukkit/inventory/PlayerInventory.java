// Stand-in for the Bukkit API (org.bukkit.inventory.PlayerInventory): 36 slots (0-8 the hotbar), the
// armour (boots, leggings, chestplate, helmet) and the selected hotbar slot.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];
	private int heldItemSlot;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items.clone();
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/** The selected item; an empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = getItem(heldItemSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}
