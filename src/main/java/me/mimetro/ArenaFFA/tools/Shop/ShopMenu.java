/*
 * Builds and opens a nine-slot shop inventory titled "§8FFA-Shop" with three display items. Each
 * item names a potion effect and shows a coin price in its lore. ShopMenuClick uses the title and
 * the display names to recognise the menu and the item clicked. Any change to these strings here
 * must therefore be made there as well.
 */
package me.mimetro.ArenaFFA.tools.Shop;

import java.util.ArrayList;

import me.mimetro.ArenaFFA.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopMenu implements Listener{
      private static Main plugin;

  public ShopMenu(Main main){ 
      plugin = main;
  } 
 
    public static void createMenu(Player p){
        Inventory Menu = p.getServer().createInventory(null, 9, "§8FFA-Shop");
        ItemStack speed = new ItemStack(Material.POTION);
        ItemMeta speedMeta = speed.getItemMeta();
        speedMeta.setDisplayName("§1Speed");
        ArrayList<String> speedLore = new ArrayList<String>();
        // The lore prices are only shown to the player; the amounts actually charged (5, 10 and 6)
        // are written separately in ShopMenuClick.
        speedLore.add("§75 Coins");
        speedMeta.setLore(speedLore);
        speed.setItemMeta(speedMeta);
        
        ItemStack strength = new ItemStack(Material.LAVA_BUCKET);
        ItemMeta strengthMeta = strength.getItemMeta();
        strengthMeta.setDisplayName("§4Strength");
        ArrayList<String> strengthLore = new ArrayList<String>();
        strengthLore.add("§710 Coins");
        strengthMeta.setLore(strengthLore);
        strength.setItemMeta(strengthMeta);
        
        ItemStack regeneration = new ItemStack(Material.APPLE);
        ItemMeta regenerationMeta = regeneration.getItemMeta();
        regenerationMeta.setDisplayName("§cRegeneration");
        ArrayList<String> regenerationLore = new ArrayList<String>();
        regenerationLore.add("§76 Coins");
        regenerationMeta.setLore(regenerationLore);
        regeneration.setItemMeta(regenerationMeta);
        
        // Slots 0 to 2 are filled in order, but the click handler finds items by display name
        // rather than slot, so the order here does not affect purchases.
        Menu.setItem(0, speed);
        Menu.setItem(1, strength);
        Menu.setItem(2, regeneration);
        p.openInventory(Menu);
    }
}
