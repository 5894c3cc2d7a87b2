// Stand-in for a Bukkit server (org.bukkit.Server): loads the plug-in jars in ./plugins as a server
// does (plugin.yml: main, commands; creates the main class; calls onEnable), then reads console
// lines from standard input, one a command (see README.md), until "stop" or the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/**
	 * Keyed by lower-case name, so Bukkit.getPlayer here matches a whole name in any case and
	 * nothing else, where Bukkit's getPlayer also accepts the start of an online player's name.
	 */
	final Map<String, Player> players = new HashMap<>(); // by lower-case name
	final Map<String, World> worlds = new HashMap<>();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");

	public Server() {
		worlds.put(world.getName(), world);
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.console(line);
		}
	}

	/** Enables the plug-in whose plugin.yml the class loader holds. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		// Only main and commands are read from plugin.yml; a Bukkit server also requires name and
		// version and orders plug-ins by their dependencies.
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The holder argument is ignored and the inventory has none, where Bukkit's createInventory
	 * makes the given holder the inventory's owner.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			System.out.println("Unknown command: /" + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void console(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1], world.getSpawnLocation()));
			} else if (words[0].equals("op")) {
				player(words[1]).setOp(true);
			} else if (words[1].startsWith("/")) {
				player(words[0]).chat(line.trim().substring(words[0].length()).trim());
			} else {
				act(player(words[0]), words, line.trim());
			}
		} catch (RuntimeException e) {
			System.out.println("Cannot do \"" + line + "\": " + e);
		}
	}

	private Player player(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	private void act(Player player, String[] words, String line) {
		switch (words[1]) {
		case "move":
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "hold":
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "give":
			player.getInventory().addItem(new ItemStack(Integer.parseInt(words[2])));
			break;
		case "sign":
			String[] lines = { "", "", "", "" };
			String[] written = line.split(" +", 6)[5].split("\\|", -1);
			System.arraycopy(written, 0, lines, 0, Math.min(4, written.length));
			world.blocks.put(position(words), new Block(new Sign(lines)));
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			System.out.println("Sign at " + position(words) + ": " + String.join(" | ", lines));
			break;
		case "rightclick":
			Block block = words.length > 2 ? world.blocks.getOrDefault(position(words), new Block(new BlockState())) : null;
			pluginManager.callEvent(new PlayerInteractEvent(player, block != null ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, block));
			break;
		case "click":
			Inventory open = player.getOpenInventory();
			pluginManager.callEvent(new InventoryClickEvent(player, open, open.getItem(Integer.parseInt(words[2]))));
			break;
		case "attack":
			player(words[2]).damage(5, player);
			break;
		case "die":
			player.setHealth(0);
			break;
		case "show":
			show(player);
			break;
		default:
			throw new IllegalArgumentException("unknown console command");
		}
	}

	private static String position(String[] words) {
		return words[2] + " " + words[3] + " " + words[4];
	}

	private static void show(Player player) {
		player.sendMessage(player.getLocation() + ", " + player.getGameMode() + ", health " + player.getHealth() + ", food "
				+ player.getFoodLevel() + ", level " + player.getLevel() + ", exp " + player.getExp());
		player.sendMessage("inventory:" + slots(player.getInventory().getContents()));
		player.sendMessage("armour:" + slots(player.getInventory().getArmorContents()));
		player.sendMessage("effects: " + player.getActivePotionEffects());
		Inventory open = player.getOpenInventory();
		if (open != player.getInventory()) {
			player.sendMessage("open: " + open.getName() + slots(open.getContents()));
		}
		player.sendMessage("sidebar: " + player.getScoreboard());
	}

	private static String slots(ItemStack[] items) {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append(" ").append(slot).append("=").append(items[slot]);
			}
		}
		return text.toString();
	}
}
