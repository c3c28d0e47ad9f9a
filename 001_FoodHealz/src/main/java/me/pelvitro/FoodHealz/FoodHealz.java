/*
 * Fills in any missing config defaults, stores the plugin and its config in static fields that the
 * listeners read, then registers listeners and an optional timer. Heal is always registered;
 * SpoutGUI only when the Spout plugin is loaded and "Use Spout" is true; Regeneration only when
 * full hunger regeneration is off. The checkup task is scheduled last, after the config is
 * complete.
 */
package me.pelvitro.FoodHealz;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class FoodHealz extends JavaPlugin {
	public static Plugin ThisPlugin;
	public static FileConfiguration FC;
	
	@Override
    public void onDisable() {
        // Stops every task this plugin scheduled, including the repeating checkup task.
        Bukkit.getScheduler().cancelTasks(ThisPlugin);
    }
	@Override
	public void onEnable() {
		// These statics must be set before Config() and before the listeners are registered,
		// because all of them read FC.
		ThisPlugin = this;
		FC = getConfig();
		Config();
		Bukkit.getPluginManager().registerEvents(new Heal(), this);
		if(Bukkit.getPluginManager().getPlugin("Spout")!=null && FC.getBoolean("Use Spout")){
			Bukkit.getPluginManager().registerEvents(new SpoutGUI(), this);
			for(Player P : Bukkit.getOnlinePlayers()){
				SpoutGUI.AdjustScreen(P); //for /reload
			}
		}
		if(!FC.getBoolean("Allow Full Hunger Regeneration")){
			Bukkit.getPluginManager().registerEvents(new Regeneration(), this);
		}
		Checkup();
	}
	public void Checkup(){
		// The checkup runs only while Keep Hunger is off. With the defaults it sets every online
		// player's food level to 7 every 6000 ticks, starting at once.
		if(FC.getBoolean("Checkup.toggle") && !FC.getBoolean("Keep Hunger.toggle")){
			Bukkit.getScheduler().scheduleSyncRepeatingTask(ThisPlugin, new Runnable(){
				public void run(){
					for(Player P : Bukkit.getOnlinePlayers()){
						P.setFoodLevel(FC.getInt("Default hunger level"));
					}
				}
			}, 0L, FC.getInt("Checkup.time in ticks"));
		}
	}
	public void Config(){
		// A default is written only for a key that is absent, so values already in the file are
		// kept. The merged result is then saved to disk.
		if(!FC.isSet("Use Spout")){
			FC.set("Use Spout", true);
		}
		if(!FC.isSet("Checkup.toggle")){
			FC.set("Checkup.toggle", true);
		}
		if(!FC.isSet("Checkup.time in ticks")){
			FC.set("Checkup.time in ticks", 6000);
		}
		if(!FC.isSet("Regeneration multiplier")){
			FC.set("Regeneration multiplier", 1.0);
		}
		if(!FC.isSet("Keep Hunger.toggle")){
			FC.set("Keep Hunger.toggle", false);
		}
		if(!FC.isSet("Keep Hunger.Hunger multiplier")){
			FC.set("Keep Hunger.Hunger multiplier", 1.0);
		}
		if(!FC.isSet("Allow Full Hunger Regeneration")){
			FC.set("Allow Full Hunger Regeneration", false);
		}
		if(!FC.isSet("Default hunger level")){
			FC.set("Default hunger level", 7);
		}
		saveConfig();
		reloadConfig();
	}
}
