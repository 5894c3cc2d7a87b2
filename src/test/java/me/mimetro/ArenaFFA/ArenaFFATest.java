/*
 * Runs the plug-in end to end: start wipes ./plugins and enables the plug-in once on one Server
 * for the whole class, then each test types console lines through console and checks the printed
 * replies, the Player objects, ConfigStatsAPI or the saved YAML. The server, the files and Arena's
 * static state outlive each test, so tests use fresh names, and the one test that sets
 * Arena.premiumkick clears it again in finally.
 */
package me.mimetro.ArenaFFA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the plug-in into the stand-in server as a server does, then acts at its console. Each test has its own players and arenas. */
class ArenaFFATest {

	/**
	 * Relative to the working directory, like the plugins folder the plug-in saves into; it holds
	 * the arena data setSpawn saves under Arena.<name>.
	 */
	private static final File LOCATIONS = new File("plugins/ArenaFFA", "Locations.yml");
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Files of an earlier run are removed so saveDefaultConfig writes a fresh config.yml and
		// an arena such as Created does not already exist.
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes children first, e.g. plugins/ArenaFFA/config.yml before
				// plugins/ArenaFFA before plugins, as File.delete fails on a directory that is not
				// empty.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		// The constructor sets itself as Bukkit.server; load then reads plugin.yml from the test
		// class path, registers its commands and calls onEnable.
		server = new Server();
		server.load(ArenaFFATest.class.getClassLoader());
	}

	/** Types the lines at the console and gives back what the server printed. */
	private static String console(String... lines) {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Players print their messages to standard output, so swapping System.out captures every
		// reply; UTF-8 on both ends keeps the § codes intact.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				server.console(line);
			}
		} finally {
			System.setOut(stdout);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static List<String> arenas() {
		// Read from disk on each call, so only what the plug-in has saved counts; a missing arenas
		// key gives an empty list.
		return YamlConfiguration.loadConfiguration(new File("plugins/ArenaFFA", "config.yml")).getStringList("arenas");
	}

	@Test
	void startWritesTheDefaultConfigAndRegistersFfa() {
		assertTrue(new File("plugins/ArenaFFA/config.yml").isFile());
		assertTrue(console("join Starter", "Starter /ffa").contains("[Starter] /§3§lffa join §7<arena>"));
	}

	@Test
	void helpShowsTheAdminListOnlyWithSetup() {
		String player = console("join Helper", "Helper /ffa help");
		assertTrue(player.contains("ffa leave"));
		assertFalse(player.contains("ffa kickall"));
		assertTrue(console("op Helper", "Helper /ffa").contains("[Helper] /§3§lffa deleteArena §7<arena>"));
		List<String> replies = new ArrayList<>();
		// CommandSender has just sendMessage here, so a method reference makes a sender that is
		// not a Player and keeps its replies.
		CommandSender commandBlock = replies::add;
		server.dispatchCommand(commandBlock, "ffa help");
		// One reply only: had the executor returned false, Command.execute would have added the
		// usage /ffa as a second.
		assertEquals(List.of("§cOnly players can use /ffa."), replies);
	}

	@Test
	void setSpawnStoresTheArenaAndRefusesItsNameAgain() {
		String out = console("join Creator", "op Creator", "Creator move 10 65 -3", "Creator /ffa setSpawn Created", "Creator /ffa setSpawn Created");
		assertEquals("[Creator] §aSpawn of Created set.\n[Creator] §cThis arena already exists.\n", out);
		FileConfiguration locations = YamlConfiguration.loadConfiguration(LOCATIONS);
		assertEquals("world", locations.getString("Arena.Created.world"));
		assertEquals(-3, locations.getDouble("Arena.Created.z"));
		// No maximum was given, so 16 is the stored default.
		assertEquals(16, locations.getInt("Arena.Created.maxPlayers"));
		assertTrue(arenas().contains("Created"));
	}

	@Test
	void deleteArenaRemovesItAndRefusesAnUnknownName() {
		console("join Deleter", "op Deleter", "Deleter /ffa setSpawn Deleted");
		assertEquals("[Deleter] §aArena Deleted deleted.\n", console("Deleter /ffa deleteArena Deleted"));
		assertFalse(arenas().contains("Deleted"));
		assertEquals("[Deleter] §cThis arena does not exist.\n", console("Deleter /ffa deleteArena Deleted"));
		assertEquals("[Deleter] §cThis arena does not exist.\n", console("Deleter /ffa join Deleted"));
	}

	@Test
	void disabledArenaRefusesJoinUntilEnabled() {
		console("join Switcher", "op Switcher", "Switcher /ffa setSpawn Switched");
		assertEquals("[Switcher] §aArena Switched disabled.\n", console("Switcher /ffa disable Switched"));
		assertEquals("[Switcher] §cThis arena is not enabled.\n", console("Switcher /ffa join Switched"));
		assertEquals("[Switcher] §aArena Switched enabled.\n", console("Switcher /ffa enable Switched"));
		assertTrue(console("Switcher /ffa join Switched").startsWith("[Switcher] §aYou joined Switched."));
		assertEquals("[Switcher] §cThis arena does not exist.\n[Switcher] §cThis arena does not exist.\n",
				console("Switcher /ffa enable Nowhere", "Switcher /ffa disable Nowhere"));
	}

	@Test
	void safeRegionCancelsDamageInsideItOnly() {
		console("join Guard", "op Guard", "join Rival", "Guard /ffa setSpawn Safe", "Guard /ffa join Safe", "Rival /ffa join Safe");
		console("Guard move -5 60 -5", "Guard /ffa setPos1 Safe", "Guard move -1 30 -1");
		assertEquals("[Guard] §cThe safe region of this arena is not set.\n", console("Rival attack Guard"));
		console("Guard move 5 70 5", "Guard /ffa setPos2 Safe", "Guard move 1 64 1", "Rival attack Guard");
		// Pos2 at 5 70 5 closes the box -5..5, 60..70, -5..5; the hit at 1 64 1 falls inside and
		// is expected to be cancelled, so only the earlier hit of 5 counts: 20 - 5 = 15.
		assertEquals(15, Bukkit.getPlayer("Guard").getHealth());
		console("Guard move 50 64 50", "Rival attack Guard");
		// At 50 64 50 Guard is outside the box, so this hit lands: 15 - 5 = 10.
		assertEquals(10, Bukkit.getPlayer("Guard").getHealth());
	}

	@Test
	void joinResetsThePlayerAndGivesSpawnKitShopAndSidebar() {
		console("join Joiner", "op Joiner", "join Watcher", "Joiner move 3 64 3", "Joiner /ffa setSpawn Joined", "Watcher /ffa join Joined", "Joiner move 7 70 7", "Joiner give 276");
		Player joiner = Bukkit.getPlayer("Joiner");
		// Set on the objects directly, as the console has no command for level or food.
		joiner.setLevel(5);
		joiner.setFoodLevel(9);
		String out = console("Joiner /ffa join Joined", "Joiner show");
		assertTrue(out.contains("[Watcher] §7Joiner joined the arena.\n"));
		// Join moves Joiner from 7 70 7 to the spawn 3 64 3, resets mode, health, food and
		// experience, and swaps item 276 for the kit with the shop chest in slot 8.
		assertTrue(out.contains("[Joiner] world 3.0 64.0 3.0, ADVENTURE, health 20.0, food 20, level 0, exp 0.0\n"
				+ "[Joiner] inventory: 0=267 1=261 2=262 3=364 4=322 5=346 6=326 7=4 8=CHEST \"§8Shop\"\n"
				+ "[Joiner] armour: 0=309 1=308 2=307 3=306\n"), out);
		assertTrue(out.contains("sidebar: §6§lFFA {§7Kills=0, §7Deaths=0, §7Joins=1, §7Coins=0}"));
	}

	@Test
	void joinRefusesAPlayerInAnArenaAndAFullArenaButForPremium() throws IOException {
		console("join Early", "op Early", "join Late", "join Vip", "Early /ffa setSpawn Small");
		FileConfiguration locations = YamlConfiguration.loadConfiguration(LOCATIONS);
		// Small is cut to one place in the saved file, so the checks below rely on the plug-in
		// reading the maximum from Locations.yml at join time.
		locations.set("Arena.Small.maxPlayers", 1);
		locations.save(LOCATIONS);
		console("Early /ffa join Small");
		assertEquals("[Early] §cYou are already in an arena.\n", console("Early /ffa join Small"));
		console("op Vip", "Vip /ffa join Small");
		assertFalse(Arena.isInGame(Bukkit.getPlayer("Vip")));
		// The flag is static and seen by every test, hence the reset in finally.
		Arena.premiumkick = true;
		try {
			console("Late /ffa join Small", "Vip /ffa join Small");
		} finally {
			Arena.premiumkick = false;
		}
		// Late, without permission, stays out while Vip gets in beside Early, so a premium join
		// may pass the limit of one.
		assertEquals(List.of("Early", "Vip"), Arena.getPlayersInArena("Small").stream().map(Player::getName).sorted().toList());
	}

	@Test
	void leaveRestoresWhatJoinSavedAndRemovesTheSidebar() {
		console("join Leaver", "op Leaver", "join Stayer", "Leaver /ffa setSpawn Left", "Stayer /ffa join Left", "Leaver move 8 70 8", "Leaver give 276");
		Player leaver = Bukkit.getPlayer("Leaver");
		leaver.setLevel(5);
		leaver.setExp(0.5f);
		leaver.setHealth(12);
		leaver.setFoodLevel(9);
		String before = console("Leaver show");
		// Leave must restore the saved position, not the one inside the arena at 1 64 1.
		console("Leaver /ffa join Left", "Leaver move 1 64 1");
		assertEquals("[Leaver] §aYou left the arena.\n[Stayer] §7Leaver left the arena.\n", console("Leaver /ffa leave"));
		// Same output: position, item 276, level 5, exp 0.5, health 12, food 9 and sidebar all
		// came back.
		assertEquals(before, console("Leaver show"));
		assertEquals("[Leaver] §cYou are not in an arena.\n", console("Leaver /ffa leave"));
	}

	@Test
	void kickallEmptiesOnlyTheSendersArena() {
		console("join Kicker", "op Kicker", "join Kicked", "join Other", "op Other", "Kicker /ffa setSpawn Kick", "Other /ffa setSpawn Elsewhere",
				"Kicker /ffa join Kick", "Kicked /ffa join Kick", "Other /ffa join Elsewhere", "Kicker /ffa kickall");
		// The sender is emptied out with the rest of Kick, while Other, in another arena, stays.
		assertEquals(List.of(), Arena.getPlayersInArena("Kick"));
		assertEquals(List.of(Bukkit.getPlayer("Other")), Arena.getPlayersInArena("Elsewhere"));
	}

	@Test
	void statsShowOwnAndOthersAndRefuseAnOfflineName() {
		console("join Counter", "join Viewer");
		ConfigStatsAPI.setKills(Bukkit.getPlayer("Counter"), 3);
		assertTrue(console("Counter /ffa stats").contains("[Counter] §3§lKills: §73\n"));
		assertEquals("[Viewer] \n[Viewer] §7Counter`s Stats.\n[Viewer] §3§lJoins: §70\n[Viewer] §3§lDeaths: §70\n"
				+ "[Viewer] §3§lCoins: §70\n[Viewer] §3§lKills: §73\n[Viewer] \n", console("Viewer /ffa stats Counter"));
		// The trailing /ffa is the usage Command.execute prints when the executor returns false.
		assertEquals("[Viewer] §cThis player is not online.\n[Viewer] /ffa\n", console("Viewer /ffa stats Nobody"));
	}

	@Test
	void addCoinsRedrawsTheTargetsSidebar() {
		console("join Payer", "op Payer", "join Payee", "Payer /ffa setSpawn Paid", "Payee /ffa join Paid");
		// Without setup permission the three admin commands print nothing, and kickall leaves
		// Payee in the arena.
		assertEquals("", console("Payee /ffa addCoins Payee", "Payee /ffa setSpawn Unpaid", "Payee /ffa kickall"));
		assertTrue(Arena.isInGame(Bukkit.getPlayer("Payee")));
		assertEquals("[Payer] §a100 coins added.\n", console("Payer /ffa addCoins Payee"));
		assertTrue(console("Payer show").contains("sidebar: none"));
		assertTrue(console("Payee show").contains("§7Coins=100}"));
		assertEquals("[Payer] §cThis player is not online.\n", console("Payer /ffa addCoins Nobody"));
	}

	@Test
	void joinSignIsWrittenAndJoinsOnRightClick() {
		console("join Signer", "op Signer", "Signer /ffa setSpawn Signed");
		// The Server prints the line array it handed to SignChangeEvent, so the output shows the
		// lines after the plug-in rewrote ffa|join|Signed.
		assertEquals("Sign at 4 64 4: §8[§6FFA§8] | Join | Signed | \n", console("Signer sign 4 64 4 ffa|join|Signed"));
		console("Signer rightclick 4 64 4");
		assertEquals("Signed", Arena.getName(Bukkit.getPlayer("Signer")));
	}

	@Test
	void deathInAnArenaCountsItAndRespawnsAtTheSpawn() {
		console("join Hunter", "op Hunter", "join Prey", "Hunter move 20 64 20", "Hunter /ffa setSpawn Hunt", "Hunter /ffa join Hunt", "Prey /ffa join Hunt", "Prey move 30 64 30");
		// Four hits of 5 take Prey from 20 to 0; the last one kills with Hunter as killer.
		String kill = console("Hunter attack Prey", "Hunter attack Prey", "Hunter attack Prey", "Hunter attack Prey");
		// Both arena players get the plug-in's message, and the default slain text is not printed.
		assertTrue(kill.contains("[Hunter] §7Prey was killed by Hunter.\n") && kill.contains("[Prey] §7Prey was killed by Hunter.\n")
				&& !kill.contains("slain"), kill);
		Player hunter = Bukkit.getPlayer("Hunter");
		Player prey = Bukkit.getPlayer("Prey");
		assertEquals(List.of(1, 1, 1), List.of(ConfigStatsAPI.getKills(hunter), ConfigStatsAPI.getCoins(hunter), ConfigStatsAPI.getDeaths(prey)));
		assertTrue(console("Prey show").startsWith("[Prey] world 20.0 64.0 20.0, ADVENTURE, health 20.0"));
		// A death with no killer gets the plain message, raising Prey's deaths to 2 while Hunter
		// keeps 1 kill.
		assertTrue(console("Prey die").contains("[Hunter] §7Prey died.\n"));
		assertEquals(List.of(1, 2), List.of(ConfigStatsAPI.getKills(hunter), ConfigStatsAPI.getDeaths(prey)));
	}

	@Test
	void shopOpensOnTheChestInAnArenaAndSellsEffectsForCoins() {
		// The right-click before slot 8 is held and the one on a plain block at 9 9 9 must both
		// leave the shop closed.
		console("join Buyer", "op Buyer", "Buyer /ffa setSpawn Shop", "Buyer /ffa join Shop", "Buyer rightclick", "Buyer hold 8", "Buyer rightclick 9 9 9");
		assertFalse(console("Buyer show").contains("open:"));
		assertTrue(console("Buyer rightclick", "Buyer show").contains("open: §8FFA-Shop 0=POTION \"§1Speed\""));
		Player buyer = Bukkit.getPlayer("Buyer");
		ConfigStatsAPI.setCoins(buyer, 5);
		assertEquals("[Buyer] §aYou bought Speed.\n", console("Buyer click 0"));
		ConfigStatsAPI.setCoins(buyer, 15);
		assertEquals("[Buyer] §aYou bought Strength.\n", console("Buyer rightclick", "Buyer click 1"));
		// The third item costs more than the coins left after Strength, so it is refused.
		assertEquals("[Buyer] §cYou do not have enough coins.\n", console("Buyer rightclick", "Buyer click 2"));
		String shown = console("Buyer show");
		assertTrue(shown.contains("effects: [SPEED 600 0, INCREASE_DAMAGE 600 0]\n") && !shown.contains("open:"), shown);
		assertEquals(5, ConfigStatsAPI.getCoins(buyer));
		console("Buyer /ffa leave");
		// A chest is put back by hand after leaving to check that outside an arena it opens
		// nothing.
		buyer.getInventory().setItem(8, new ItemStack(Material.CHEST));
		assertFalse(console("Buyer rightclick", "Buyer show").contains("open:"));
	}
}
