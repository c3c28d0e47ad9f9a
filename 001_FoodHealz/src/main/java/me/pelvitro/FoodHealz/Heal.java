/*
 * Turns food gain into healing and decides what happens to the hunger bar. It reads the static
 * config in FoodHealz, so it depends on onEnable having set FC first.
 */
package me.pelvitro.FoodHealz;

import net.minecraft.server.Packet8UpdateHealth;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Heal implements Listener {
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFoodLevelChange(FoodLevelChangeEvent event) {
        if (event.getEntity() instanceof Player) {
            Player P  = (Player) event.getEntity();
            // This is positive when the player eats. When hunger drains it is zero or negative, so
            // no healing happens.
            int foodGain = event.getFoodLevel() - P.getFoodLevel();
            if(foodGain>0){
	            double multiplier = FoodHealz.FC.getDouble("Regeneration multiplier");
	            // For example, a gain of 4 with multiplier 1.5 and health 10 gives round(6) + 10 =
	            // 16, which is then capped at max health.
	            int healAmount = (int)Math.round(foodGain * multiplier) + P.getHealth();
	            if (healAmount >= P.getMaxHealth()) {
	                P.setHealth(P.getMaxHealth());
	            } else {
	                P.setHealth(healAmount);
	            }
            }
            if(FoodHealz.FC.getBoolean("Keep Hunger.toggle")){
	            double multiplier = FoodHealz.FC.getDouble("Keep Hunger.Hunger multiplier");
	            int newFoodLevel = (int)Math.round(foodGain * multiplier) + P.getFoodLevel();
	            if (newFoodLevel >= P.getMaxHealth()) {
	                event.setFoodLevel(12);
	            } else {
	                event.setFoodLevel(newFoodLevel);
	            }
            }else{
            	// Cancelling stops the change from being applied, and the food level is pinned to
            	// the default instead. The health packet then pushes the pinned value to the
            	// client so its hunger bar matches the server.
            	event.setCancelled(true);
            	P.setFoodLevel(FoodHealz.FC.getInt("Default hunger level"));
            	((CraftPlayer)P).getHandle().netServerHandler.sendPacket(new Packet8UpdateHealth(P.getHealth(), P.getFoodLevel(), 5.0F));
            }
        }
    }
    @EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent event) {
    	// A player who joins is pinned to the default hunger level under the same rule as food
    	// changes.
    	if(!FoodHealz.FC.getBoolean("Keep Hunger.toggle")){
    		event.getPlayer().setFoodLevel(FoodHealz.FC.getInt("Default hunger level"));
    	}
	}
}
