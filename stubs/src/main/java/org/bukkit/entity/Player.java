// Stand-in for the Bukkit API (org.bukkit.entity.Player): a player online on the stand-in server.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private float exp;
	private boolean op;
	private Player killer;
	/**
	 * Each player starts with a scoreboard of their own, where on a Bukkit server every player
	 * starts on the shared main scoreboard.
	 */
	private Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
	private Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** An operator has every permission, as on a server with no permission plug-in. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			getServer().dispatchCommand(this, message.substring(1));
		} else {
			System.out.println("<" + name + "> " + message);
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public double getHealth() {
		return health;
	}

	/** No health left is death. */
	public void setHealth(double health) {
		// Any value is taken, negatives included, where Bukkit's setHealth throws
		// IllegalArgumentException below 0 or above the maximum health.
		this.health = health;
		if (health <= 0) {
			die();
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Player getKiller() {
		return killer;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/** An effect replaces the one of the same type. */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	/** The inventory opened for this player, else the player's own. */
	public Inventory getOpenInventory() {
		return openInventory != null ? openInventory : inventory;
	}

	/** A hit by another player: listeners may cancel it; the last hit kills with that player as killer. */
	public void damage(double amount, Player source) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			killer = source;
			setHealth(health - amount);
			killer = null;
		}
	}

	private void die() {
		PlayerDeathEvent death = new PlayerDeathEvent(this, killer == null ? name + " died" : name + " was slain by " + killer.getName());
		Bukkit.getPluginManager().callEvent(death);
		if (!death.getDeathMessage().isEmpty()) {
			System.out.println(death.getDeathMessage());
		}
		// Respawns at once and keeps inventory, level and exp, where a Bukkit server leaves the
		// player dead until respawn and by default drops items and experience.
		PlayerRespawnEvent respawn = new PlayerRespawnEvent(this, location.getWorld().getSpawnLocation());
		Bukkit.getPluginManager().callEvent(respawn);
		health = 20;
		foodLevel = 20;
		teleport(respawn.getRespawnLocation());
	}
}
