/*
 * Cancels satiated health regain for players, so a full hunger bar no longer heals them; other
 * entities and regain reasons pass untouched.
 */
package me.pelvitro.FoodHealz;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;

public class Regeneration implements Listener {
	/**
	 * Runs after the lower priorities, so none of them can undo this cancel.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onEntityRegainHealth(EntityRegainHealthEvent event) {
		//Cancel the regeneration that a full hunger bar gives
		if(event.getEntity() instanceof Player && event.getRegainReason() == RegainReason.SATIATED) {
			event.setCancelled(true);
		}
	}
}
