// Stand-in for the Minecraft server: loads one plugin through its plugin.yml, then acts out one
// console command a line on stand-in players and prints the players that it touched.
// Started from a server folder as: java -jar <stubs jar> <plugin jar> [Spout]
package org.bukkit.craftbukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.bukkit.scheduler.BukkitScheduler;
import org.getspout.spoutapi.gui.InGameHUD;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public final PrintStream out;
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Map<String, Boolean> defaults = new HashMap<>();
	final File folder;
	final ClassLoader loader;
	final Map<String, Object> description;
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
		CraftServer server = new CraftServer(new File("."), System.out, loader, args.length > 1 && args[1].equals("Spout"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			server.command(line);
		}
		server.plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public CraftServer(File folder, PrintStream out, ClassLoader loader, boolean spout) throws Exception {
		Bukkit.server = this;
		this.folder = folder;
		this.out = out;
		this.loader = loader;
		description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of())).forEach((node, permission) -> defaults.put(node, Boolean.TRUE.equals(permission.get("default"))));
		if (spout) {
			pluginManager.plugins.put("Spout", new Plugin() {});
		}
		enable();
	}

	void enable() throws Exception {
		String name = (String) description.get("name");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(new File(folder, "plugins/" + name));
		pluginManager.plugins.put(name, plugin);
		plugin.onEnable();
		out.println("Enabled " + name);
	}

	CraftPlayer player(String name) {
		return Optional.ofNullable(players.get(name)).orElseThrow(() -> new IllegalArgumentException("no player " + name));
	}

	// Returns the line that it prints.
	public String command(String line) {
		String[] word = line.trim().split(" +");
		String printed;
		try {
			switch (word[0]) {
			case "join":
				players.put(word[1], new CraftPlayer(word[1]));
				pluginManager.callEvent(new PlayerJoinEvent(player(word[1])));
				break;
			case "food":
				FoodLevelChangeEvent event = new FoodLevelChangeEvent(player(word[1]), Integer.parseInt(word[2]));
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					player(word[1]).setFoodLevel(event.getFoodLevel());
				}
				break;
			case "health":
				player(word[1]).setHealth(Integer.parseInt(word[2]));
				break;
			case "effect":
				player(word[1]).addPotionEffect(new PotionEffect(PotionEffectType.valueOf(word[2]), Integer.parseInt(word[3]), Integer.parseInt(word[4])));
				break;
			case "perm":
				player(word[1]).permissions.put(word[2], Boolean.parseBoolean(word[3]));
				break;
			case "gamemode":
				pluginManager.callEvent(new PlayerGameModeChangeEvent(player(word[1]), GameMode.valueOf(word[2])));
				player(word[1]).hud = new InGameHUD();
				break;
			case "tick":
				for (int i = Integer.parseInt(word[1]); i > 0; i--) {
					tick();
				}
				break;
			case "reload":
				// Bukkit cancels a disabled plugin's scheduled tasks; this reload leaves them
				// queued unless onDisable cancels them.
				plugin.onDisable();
				pluginManager.handlers.clear();
				enable();
				break;
			case "status":
				break;
			default:
				throw new IllegalArgumentException("unknown command " + word[0]);
			}
			printed = String.valueOf(word[0].equals("tick") || word[0].equals("reload") ? players.values() : player(word[1]));
		} catch (Exception e) {
			printed = "Error: " + (e.getCause() != null ? e.getCause() : e.getMessage());
		}
		out.println(printed);
		return printed;
	}

	// Due tasks run and potion effects wear off; every 80 ticks a player with 18 food or more
	// regains 1 health.
	void tick() throws Exception {
		long now = scheduler.tick();
		for (CraftPlayer player : players.values()) {
			player.effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
			player.effects.values().removeIf(effect -> effect.getDuration() <= 0);
			if (now % 80 == 0 && player.getFoodLevel() >= 18 && player.getHealth() < player.getMaxHealth()) {
				EntityRegainHealthEvent event = new EntityRegainHealthEvent(player, 1, EntityRegainHealthEvent.RegainReason.SATIATED);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					player.setHealth(player.getHealth() + event.getAmount());
				}
			}
		}
	}
}
