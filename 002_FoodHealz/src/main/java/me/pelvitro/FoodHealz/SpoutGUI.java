/*
 * Adjusts a player's Spout in-game HUD by moving the armor bar and hiding the hunger bar. It
 * applies this on join and again half a second after the player switches to survival. FoodHealz
 * also calls the static AdjustScreen for players who are online when the plugin is enabled.
 */
package me.pelvitro.FoodHealz;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.gui.ArmorBar;
import org.getspout.spoutapi.gui.HungerBar;
import org.getspout.spoutapi.gui.InGameHUD;
import org.getspout.spoutapi.gui.WidgetAnchor;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpoutGUI implements Listener {
	/**
	 * When a player switches to survival, adjust their screen after a short delay
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerGameModeChange(final PlayerGameModeChangeEvent event) {
		if(event.getNewGameMode() == GameMode.SURVIVAL) {
			// The 10-tick delay lets the game mode change finish before the HUD is edited, since
			// the event only reports the new mode.
			Bukkit.getScheduler().scheduleSyncDelayedTask(FoodHealz.ThisPlugin, new Runnable() {
	            public void run() {
	            	AdjustScreen(event.getPlayer());
	            }
			}, 10L);
		}
	}
	
	/**
	 * Let the client update when people join
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event) {
		AdjustScreen(event.getPlayer());
	}
	
	public static void AdjustScreen(Player player) {
		final SpoutPlayer sPlayer = SpoutManager.getPlayer(player);
		// When Spout returns no player for this one, the screen is left unchanged.
		if (sPlayer == null) {
			return;
		}
		InGameHUD screen = sPlayer.getMainScreen();
		
		HungerBar hungerBar = screen.getHungerBar();
		ArmorBar armorBar = screen.getArmorBar();	
		
		armorBar.setAnchor(WidgetAnchor.TOP_LEFT);
		armorBar.setX(295).setY(201);
		
		hungerBar.setVisible(false);
	}

}
