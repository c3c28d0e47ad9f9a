/*
 * Shared plugin tests: each starts a server on a fresh temporary folder, writes its settings
 * first, drives it with console commands and compares the status lines printed. Each subclass
 * fills checkupTime and allowRegeneration before a test runs, and a second start in one test
 * replaces config and server.
 */
package me.pelvitro.FoodHealz;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// The jobs of both parts, each run on the part whose plugin.yml is on the class path.
public abstract class FoodHealzJobs {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Gathers all server output of a test, across every start; nothing clears it.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	CraftServer server;
	File config;
	// Paths that differ between the parts
	String checkupTime, allowRegeneration;

	// Writes config.yml with the given paths and values.
	void configure(Object... settings) {
		FileConfiguration written = new FileConfiguration();
		// Pairs alternate path then value, as in ("Default hunger level", 9); an odd count throws
		// on the missing value, and the file holds only these pairs afterwards.
		for (int i = 0; i < settings.length; i += 2) {
			written.set((String) settings[i], settings[i + 1]);
		}
		written.save(config);
	}

	// Starts the stand-in server on a new folder with the given settings.
	void start(boolean spout, Object... settings) throws Exception {
		File root = folder.newFolder();
		config = new File(root, "plugins/FoodHealz/config.yml");
		configure(settings);
		// The constructor already enables the plugin, so the settings must be on disk before this
		// line.
		server = new CraftServer(root, new PrintStream(out), getClass().getClassLoader(), spout);
	}

	// Returns the line that the last command printed.
	String run(String... commands) {
		String printed = null;
		for (String command : commands) {
			printed = server.command(command);
		}
		return printed;
	}

	@Test
	public void enablingWritesTheDefaultsAndKeepsTheUsersValues() throws Exception {
		start(false, "Regeneration multiplier", 1.5);
		FileConfiguration saved = new FileConfiguration();
		saved.load(config);
		assertEquals(1.5, saved.getDouble("Regeneration multiplier"), 0);
		assertEquals(6000, saved.getInt(checkupTime));
		assertEquals(7, saved.getInt("Default hunger level"));
		assertTrue(saved.isSet(allowRegeneration));
	}

	@Test
	public void eatingHealsByTheFoodGainedTimesTheMultiplier() throws Exception {
		start(false, "Regeneration multiplier", 1.5);
		run("join Steve", "health Steve 5");
		// Food 7 to 11 is a gain of 4, and 4 times 1.5 heals 6, so health 5 becomes 11 while food
		// stays pinned at 7.
		assertEquals("Steve health=11 food=7 effects=[]", run("food Steve 11"));
		assertEquals("Steve health=11 food=7 effects=[]", run("food Steve 2"));
		assertEquals("Steve health=20 food=7 effects=[]", run("food Steve 17"));
	}

	@Test
	public void hungerIsPinnedToTheDefaultLevel() throws Exception {
		start(false, "Default hunger level", 9);
		assertEquals("Steve health=20 food=9 effects=[]", run("join Steve"));
		assertEquals("Steve health=20 food=9 effects=[]", run("food Steve 3"));
		assertEquals("Steve health=20 food=9 effects=[]", run("food Steve 15"));
	}

	@Test
	public void theCheckupResetsEveryonesFoodUntilTheReload() throws Exception {
		String reset = "[Steve health=20 food=7 effects=[], Alex health=20 food=7 effects=[]]";
		String starved = "[Steve health=20 food=3 effects=[], Alex health=20 food=3 effects=[]]";
		start(false, checkupTime, 100);
		run("join Steve", "join Alex");
		starve();
		// The first checkup comes on the first tick, then every 100: ticks 2 to 100 leave food at
		// 3 and tick 101 resets it.
		assertEquals(reset, run("tick 1"));
		starve();
		assertEquals(starved, run("tick 99"));
		assertEquals(reset, run("tick 1"));
		// This rewrites config.yml with only this key, so the reload runs with the checkup off.
		configure("Checkup.toggle", false);
		run("reload");
		starve();
		assertEquals(starved, run("tick 300"));
	}

	/**
	 * Sets food directly, with no FoodLevelChangeEvent, so the plugin's pinning cannot step in.
	 */
	void starve() {
		server.players.values().forEach(player -> player.setFoodLevel(3));
	}

	@Test
	public void spoutHidesTheHungerBarAndMovesTheArmorBar() throws Exception {
		String adjusted = "Steve health=20 food=7 effects=[] armor=TOP_LEFT 295,201 hungerbar=hidden";
		String fresh = "Steve health=20 food=7 effects=[] armor=BOTTOM_CENTER 0,0 hungerbar=shown";
		start(true);
		assertEquals(adjusted, run("join Steve"));
		// A fresh HUD replaces the adjusted one after the mode change; the plugin's adjustment
		// returns only on the tenth tick.
		assertEquals(fresh, run("gamemode Steve SURVIVAL", "tick 9", "status Steve"));
		assertEquals(adjusted, run("tick 1", "status Steve"));
		assertEquals(fresh, run("gamemode Steve CREATIVE", "tick 20", "status Steve"));
		assertEquals(adjusted, run("reload", "status Steve"));
		start(true, "Use Spout", false);
		assertEquals(fresh, run("join Steve"));
	}

	@Test
	public void keepHungerScalesTheChangeOfFood() throws Exception {
		start(false, "Keep Hunger.toggle", true, "Keep Hunger.Hunger multiplier", 0.5);
		assertEquals("Steve health=20 food=20 effects=[]", run("join Steve"));
		// 20 to 6 is -14, halved to -7, giving 13; 13 to 19 is +6, halved to +3, giving 16, which
		// 6001 ticks, past the 6000-tick default checkup, leave alone.
		assertEquals("Steve health=20 food=13 effects=[]", run("food Steve 6"));
		assertEquals("[Steve health=20 food=16 effects=[]]", run("food Steve 19", "tick 6001"));
		start(false, "Keep Hunger.toggle", true, "Keep Hunger.Hunger multiplier", 2);
		assertEquals("Steve health=20 food=12 effects=[]", run("join Steve", "food Steve 15", "food Steve 16"));
	}

	@Test
	public void fullHungerRegenerationIsCancelledUnlessAllowed() throws Exception {
		start(false, "Default hunger level", 20);
		// Food 20 at tick 80 triggers the server's satiated regain, cancelled here and allowed in
		// the next case.
		assertEquals("[Steve health=10 food=20 effects=[]]", run("join Steve", "health Steve 10", "tick 80"));
		start(false, "Default hunger level", 20, allowRegeneration, true);
		assertEquals("[Steve health=11 food=20 effects=[]]", run("join Steve", "health Steve 10", "tick 80"));
	}
}
