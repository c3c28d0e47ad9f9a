// Stand-in: a plugin's settings are config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	File configFile;
	FileConfiguration config;

	public final void initialize(File dataFolder) { configFile = new File(dataFolder, "config.yml"); }
	public void onEnable() {}
	public void onDisable() {}
	public void saveConfig() { getConfig().save(configFile); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Unlike Bukkit's, sets no defaults from the config.yml inside the plugin jar.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		if (configFile.exists()) {
			config.load(configFile);
		}
	}
}
