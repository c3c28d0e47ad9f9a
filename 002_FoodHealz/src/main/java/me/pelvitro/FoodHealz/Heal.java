package me.pelvitro.FoodHealz;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Turns food gained into health, or into poison while the player has hunger, then holds hunger at
 * the default level or scales it.
 */
public class Heal implements Listener {
	/**
	 * HIGHEST runs late, so the new food level already includes changes from lower-priority
	 * listeners.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onFoodLevelChange(final FoodLevelChangeEvent event) {
		if(!(event.getEntity() instanceof Player)) {
			return;
		}
		Player player = (Player) event.getEntity();
		// This is negative when hunger drains, so healing happens only on eating. From 7 to 13
		// gives a gain of 6.
		int foodGain = event.getFoodLevel() - player.getFoodLevel();
		
		//Only act for permitted players who actually gained food
		if(player.hasPermission("foodhealz.heal")  && foodGain > 0) {	
			// If the player is hungry and food poisoning doesn't heal them, don't heal them, but poison instead
			if(player.hasPotionEffect(PotionEffectType.HUNGER) && FoodHealz.FC.getBoolean("Food Poisoning.Doesn't heal")) {
				// An existing poison is not refreshed by eating again. Players with
				// foodhealz.unpoisonable are never poisoned.
				if((!player.hasPotionEffect(PotionEffectType.POISON)) && FoodHealz.FC.getBoolean("Food Poisoning.Poisons.toggle") && (!player.hasPermission("foodhealz.unpoisonable"))) {
					PotionEffect potionEffect = new PotionEffect(PotionEffectType.POISON, FoodHealz.FC.getInt("Food Poisoning.Poisons.Duration"), FoodHealz.FC.getInt("Food Poisoning.Poisons.Amplifier"));
					player.addPotionEffect(potionEffect);
				}
			} else { //heal
				double multiplier = FoodHealz.FC.getDouble("Regeneration multiplier");
				// Health 10, gain 6 and multiplier 1.5 give round(9.0) + 10 = 19.
				int healAmount = (int) Math.round(foodGain * multiplier) + player.getHealth();
				if(healAmount >= player.getMaxHealth()) { //If it's going to heal to above max health, cap it at max health
					player.setHealth(player.getMaxHealth());
				} else {
					player.setHealth(healAmount);
				}
			}
			
		}
		
		//If keep hunger is enabled, scale the food gain instead of resetting to the default level
		if(FoodHealz.FC.getBoolean("Keep Hunger.toggle")) {
			double multiplier = FoodHealz.FC.getDouble("Keep Hunger.Hunger multiplier");
			// getFoodLevel is still the level before this event. At level 7, a gain of 6 with
			// multiplier 0.5 gives round(3.0) + 7 = 10.
			int newFoodLevel = (int) Math.round(foodGain * multiplier) + player.getFoodLevel();
			if(newFoodLevel >= player.getMaxHealth()) {
				event.setFoodLevel(12);
			} else {
				event.setFoodLevel(newFoodLevel);
			}
		} else {
			// This also applies when hunger drops, so the food level stays pinned at the default.
			event.setFoodLevel(FoodHealz.FC.getInt("Default hunger level"));
		}
		
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent event) {
		//If they join reset their hunger, if keep hunger is toggled then skip
		if(!FoodHealz.FC.getBoolean("Keep Hunger.toggle"))
			event.getPlayer().setFoodLevel(FoodHealz.FC.getInt("Default hunger level"));
	}
	
	/**
	 * Makes the same heal-or-poison decision 10 ticks later. It uses the gain passed in now, but
	 * the player's effects and health as they are when it runs.
	 */
	public void schedulePoisonCheck(final Player player, final int foodGain) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(FoodHealz.ThisPlugin, new Runnable() {
			public void run() {
				// If the player is hungry and food poisoning doesn't heal them, don't heal them, but poison instead
				if(player.hasPermission("foodhealz.heal")  && foodGain > 0) {	
					if(player.hasPotionEffect(PotionEffectType.HUNGER) && FoodHealz.FC.getBoolean("Food Poisoning.Doesn't heal")) {
						if((!player.hasPotionEffect(PotionEffectType.POISON)) && FoodHealz.FC.getBoolean("Food Poisoning.Poisons.toggle") && (!player.hasPermission("foodhealz.unpoisonable"))) {
							PotionEffect potionEffect = new PotionEffect(PotionEffectType.POISON, FoodHealz.FC.getInt("Food Poisoning.Poisons.Duration"), FoodHealz.FC.getInt("Food Poisoning.Poisons.Amplifier"));
							player.addPotionEffect(potionEffect);
						}
					} else { //heal
						double multiplier = FoodHealz.FC.getDouble("Regeneration multiplier");
						int healAmount = (int) Math.round(foodGain * multiplier) + player.getHealth();
						if(healAmount >= player.getMaxHealth()) { //If it's going to heal to above max health, cap it at max health
							player.setHealth(player.getMaxHealth());
						} else {
							player.setHealth(healAmount);
						}
					}
					
				}
			}
		}, 10L);
	}

}
