/*
 * Opens the shop menu when a player right-clicks air while holding a chest and Arena.isInGame
 * reports them as in a game. A right-click on a block never opens it.
 */
package me.mimetro.ArenaFFA.tools.Shop;

import me.mimetro.ArenaFFA.Arena;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ShopOpen implements Listener{

    @EventHandler
       public void on(PlayerInteractEvent e){
           Player p = e.getPlayer();
           ItemStack item = p.getItemInHand();
           if (e.getAction() == Action.RIGHT_CLICK_AIR) {
               if (item.getType() == Material.CHEST) {
                   if(Arena.isInGame(p)){
                       ShopMenu.createMenu(p);
                   }
               }
           }
   }
}
