// Stand-in for the server's player, with the permissions set on them and their Spout client's HUD.
package org.bukkit.craftbukkit.entity;

import java.util.*;

import net.minecraft.server.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.getspout.spoutapi.gui.InGameHUD;
import org.getspout.spoutapi.player.SpoutPlayer;

public class CraftPlayer implements Player, SpoutPlayer {
	final String name;
	final EntityPlayer handle;
	int food = 20, health = 20;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public final Map<String, Boolean> permissions = new HashMap<>();
	public InGameHUD hud = new InGameHUD();

	public CraftPlayer(String name) { this.name = name; handle = new EntityPlayer(name); }
	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }
	public int getHealth() { return health; }
	/**
	 * Unchecked, where Bukkit throws for health outside 0 to the maximum.
	 */
	public void setHealth(int health) { this.health = health; }
	public int getMaxHealth() { return 20; }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
	/**
	 * Overwrites an effect of the same type; Bukkit's keeps the old one and returns false unless
	 * forced.
	 */
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
	public InGameHUD getMainScreen() { return hud; }

	// A node not set on the player has the plugin's default.
	public boolean hasPermission(String node) { return permissions.getOrDefault(node, Bukkit.server.defaults.getOrDefault(node, false)); }

	public String toString() {
		String status = name + " health=" + health + " food=" + food + " effects=" + effects.values();
		if (Bukkit.getPluginManager().getPlugin("Spout") != null) {
			status += " armor=" + hud.getArmorBar() + " hungerbar=" + (hud.getHungerBar().isVisible() ? "shown" : "hidden");
		}
		return status;
	}
}
