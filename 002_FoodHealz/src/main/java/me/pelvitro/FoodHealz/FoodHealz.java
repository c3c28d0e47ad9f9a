/*
 * Sets up a Bukkit plugin that links eating to healing. On enable it publishes itself and its
 * config through static fields, writes any missing default settings, and registers the Heal
 * listener. Depending on the settings, it also registers the SpoutGUI and Regeneration listeners,
 * then starts the hunger reset task. Other classes read ThisPlugin and FC directly, so both are
 * assigned before any listener or task exists.
 */
package me.pelvitro.FoodHealz;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class FoodHealz extends JavaPlugin {
	/**
	 * Set in onEnable; other classes schedule tasks with it, and onDisable cancels them through
	 * it.
	 */
	public static Plugin ThisPlugin;
	public static FileConfiguration FC;
	
	public void onDisable() {
		//Cancel any scheduled tasks
		Bukkit.getScheduler().cancelTasks(ThisPlugin);
	}

	public void onEnable() {
		ThisPlugin = this;
		FC = this.getConfig();
		
		// Defaults are written before any setting is read below, so the getBoolean checks see
		// filled-in values.
		Config();
		
		Bukkit.getPluginManager().registerEvents(new Heal(), this);
		
		//Spout Stuff
		if(Bukkit.getPluginManager().getPlugin("Spout") != null && FC.getBoolean("Use Spout")) {
			Bukkit.getPluginManager().registerEvents(new SpoutGUI(), this);
			for(Player player: Bukkit.getOnlinePlayers()) {
				SpoutGUI.AdjustScreen(player);
			}
		}
		
		//If full hunger regeneration is not allowed, register the regeneration listener
		if(!FC.getBoolean("Keep Hunger.Allow full hunger regeneration")) {
			Bukkit.getPluginManager().registerEvents(new Regeneration(), this);
		}
		
		Checkup();
	}
	
	public void Checkup() {
		//If the Checkup toggle is false or keep hunger is enabled, don't do anything
		if((!FC.getBoolean("Checkup.toggle")) || FC.getBoolean("Keep Hunger.toggle")) {
			return;
		}
		// Runs on the main thread with no initial delay and repeats every configured number of
		// ticks; the default 6000 means every five minutes at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(ThisPlugin, new Runnable() {
            public void run() {
    			for(Player player: Bukkit.getOnlinePlayers()) {
    				//Reset every online player's hunger to the default level
    				player.setFoodLevel(FC.getInt("Default hunger level"));
    			}
            }
        }, 0L, FC.getInt("Checkup.Time in ticks"));
	}
	
	public void Config() {
		//Add settings to config if they are not already set
		if(!FC.isSet("Use Spout")) {
			FC.set("Use Spout", true);
		}
		if(!FC.isSet("Checkup.toggle")) {
			FC.set("Checkup.toggle", true);
		}
		if(!FC.isSet("Checkup.Time in ticks")) {
			FC.set("Checkup.Time in ticks", 6000);
		}
		if(!FC.isSet("Regeneration multiplier")) {
			FC.set("Regeneration multiplier", 1.0);
		}
		if(!FC.isSet("Keep Hunger.toggle")) {
			FC.set("Keep Hunger.toggle", false);
		}
		if(!FC.isSet("Keep Hunger.Hunger multiplier")) {
			FC.set("Keep Hunger.Hunger multiplier", 1.0);
		}
		if(!FC.isSet("Keep Hunger.Allow full hunger regeneration")) {
			FC.set("Keep Hunger.Allow full hunger regeneration", false);
		}
		if(!FC.isSet("Default hunger level")) {
			FC.set("Default hunger level", 7);
		}
		if(!FC.isSet("Food Poisoning.Doesn't heal")) {
			FC.set("Food Poisoning.Doesn't heal", false);
		}
		if(!FC.isSet("Food Poisoning.Poisons.toggle")) {
			FC.set("Food Poisoning.Poisons.toggle", false);
		}
		if(!FC.isSet("Food Poisoning.Poisons.Duration")) {
			FC.set("Food Poisoning.Poisons.Duration", 200);
		}
		if(!FC.isSet("Food Poisoning.Poisons.Amplifier")) {
			FC.set("Food Poisoning.Poisons.Amplifier", 1);
		}
		
		// Saving writes the defaults into the config file so they can be edited there.
		this.saveConfig();
		this.reloadConfig();
	}
	
}
