// Stand-in: hands on the parts of the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	/**
	 * Reassigned per CraftServer; real Bukkit refuses to redefine its server.
	 */
	public static CraftServer server;

	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
}
