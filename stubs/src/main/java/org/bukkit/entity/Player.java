// Stand-in, with health as int as the older API had it.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity {
	String getName();
	int getFoodLevel();
	void setFoodLevel(int food);
	int getHealth();
	void setHealth(int health);
	int getMaxHealth();
	boolean hasPermission(String node);
	boolean hasPotionEffect(PotionEffectType type);
	void addPotionEffect(PotionEffect effect);
}
