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
        ItemStack teleport = new ItemStack(Material.POTION);
        ItemMeta teleportmeta = teleport.getItemMeta();
        teleportmeta.setDisplayName("§1Speed");
        ArrayList<String> lore = new ArrayList<String>();
        // The lore prices are only shown to the player; the amounts actually charged (5, 10 and 6)
        // are written separately in ShopMenuClick.
        lore.add("§75 Coins");
        teleportmeta.setLore(lore);
        teleport.setItemMeta(teleportmeta);
        
        ItemStack DiskoHelm = new ItemStack(Material.LAVA_BUCKET);
        ItemMeta DiskoHelmMeta = DiskoHelm.getItemMeta();
        DiskoHelmMeta.setDisplayName("§4Strength");
        ArrayList<String> lore1 = new ArrayList<String>();
        lore1.add("§710 Coins");
        DiskoHelmMeta.setLore(lore1);
        DiskoHelm.setItemMeta(DiskoHelmMeta);
        
        ItemStack rDiskoHelm = new ItemStack(Material.APPLE);
        ItemMeta rDiskoHelmMeta = rDiskoHelm.getItemMeta();
        rDiskoHelmMeta.setDisplayName("§cRegeneration");
        ArrayList<String> lore11 = new ArrayList<String>();
        lore11.add("§76 Coins");
        rDiskoHelmMeta.setLore(lore11);
        rDiskoHelm.setItemMeta(rDiskoHelmMeta);
        
        // Slots 0 to 2 are filled in order, but the click handler finds items by display name
        // rather than slot, so the order here does not affect purchases.
        Menu.setItem(0, teleport);
        Menu.setItem(1, DiskoHelm);
        Menu.setItem(2, rDiskoHelm);
        p.openInventory(Menu);
    }
}
