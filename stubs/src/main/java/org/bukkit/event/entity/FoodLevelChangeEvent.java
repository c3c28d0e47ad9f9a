// Stand-in: unless it is cancelled, the server then gives the entity the event's food level.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent {
	final Entity entity;
	int level;
	boolean cancelled;

	public FoodLevelChangeEvent(Entity entity, int level) { this.entity = entity; this.level = level; }
	public Entity getEntity() { return entity; }
	public int getFoodLevel() { return level; }
	public void setFoodLevel(int level) { this.level = level; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
