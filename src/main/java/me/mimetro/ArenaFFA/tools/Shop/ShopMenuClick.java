/*
 * Handles clicks in the shop inventory that ShopMenu opens. The clicked item's display name picks
 * Speed, Strength or Regeneration, and the click is cancelled so the item cannot be taken. The
 * player's coin balance from ConfigStatsAPI is then compared with a fixed price. On a purchase the
 * price is deducted, a 600-tick effect is added, Scoreboard.add is called, a configured message is
 * sent and the inventory closes. Otherwise a not-enough-coins message is sent and the inventory
 * closes.
 */
package me.mimetro.ArenaFFA.tools.Shop;

import me.mimetro.ArenaFFA.ConfigStatsAPI;
import me.mimetro.ArenaFFA.Main;
import me.mimetro.ArenaFFA.tools.Scoreboard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ShopMenuClick implements Listener{
    private Main plugin;

  public ShopMenuClick(Main main){ 
      plugin = main;
  }
@EventHandler
    public void onClickShop(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        // The inventory is matched on its title, ignoring case, so the title must stay equal to
        // the one ShopMenu creates.
        if (e.getInventory().getName().equalsIgnoreCase("§8FFA-Shop")) {
            // Any exception raised while reading the clicked item or handling the purchase is
            // caught below and discarded, so it never leaves the handler.
            try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1Speed")) {
                e.setCancelled(true);
                // Exact-balance case: with 5 coins the balance is set to 0, the same result the
                // next branch gives by subtracting 5.
                if(ConfigStatsAPI.getCoins(p) == 5){
                    ConfigStatsAPI.setCoins(p, 0);
                    Scoreboard.add(p);
                    // Duration 600 ticks is 30 seconds at 20 ticks per second; amplifier 0 is
                    // effect level I.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
                    // The message is read from config on each purchase, and & is replaced by § so
                    // colour codes written in the config are shown.
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectSpeed").replace("&", "§"));
                    p.closeInventory();
                }else if(ConfigStatsAPI.getCoins(p) >= 5){
                    ConfigStatsAPI.setCoins(p, ConfigStatsAPI.getCoins(p) - 5);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
                    Scoreboard.add(p);
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectSpeed").replace("&", "§"));
                    p.closeInventory();
                }else{
                // The refusal branch also closes the menu, so the player must open it again with
                // the chest item.
                p.sendMessage(plugin.getConfig().getString("Messages.Shop.NotEnoughtCoins").replace("&", "§"));
                p.closeInventory();
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Strength")) {
                e.setCancelled(true);
                // Same pattern at price 10: 10 coins leave 0, 15 leave 5, and 9 or fewer are
                // refused.
                if(ConfigStatsAPI.getCoins(p) == 10){
                    ConfigStatsAPI.setCoins(p,0);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 0));
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectStrength").replace("&", "§"));
                    Scoreboard.add(p);
                    p.closeInventory();
                }else if(ConfigStatsAPI.getCoins(p) >= 10){
                    ConfigStatsAPI.setCoins(p, ConfigStatsAPI.getCoins(p) - 10);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 0));
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectStrength").replace("&", "§"));
                    Scoreboard.add(p);
                    p.closeInventory();
                }else{
                p.sendMessage(plugin.getConfig().getString("Messages.Shop.NotEnoughtCoins").replace("&", "§"));
                p.closeInventory(); 
                }
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRegeneration")) {
                e.setCancelled(true);
                if(ConfigStatsAPI.getCoins(p) == 6){
                    ConfigStatsAPI.setCoins(p,0);
                    // Amplifier 1 gives Regeneration II, one level above the Speed and Strength
                    // effects.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectRegeneration").replace("&", "§"));
                    Scoreboard.add(p);
                    p.closeInventory();
                }else if(ConfigStatsAPI.getCoins(p) >= 6){
                    ConfigStatsAPI.setCoins(p, ConfigStatsAPI.getCoins(p) - 6);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                    p.sendMessage(plugin.getConfig().getString("Messages.Shop.EffectRegeneration").replace("&", "§"));
                    Scoreboard.add(p);
                    p.closeInventory();
                }else{
                p.sendMessage(plugin.getConfig().getString("Messages.Shop.NotEnoughtCoins").replace("&", "§"));
                p.closeInventory();
                }
            }} catch (Exception e2) {
            }
        }
    }
}
