// Stand-in: unless it is cancelled, the server then adds the amount to the entity's health.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent {
	public enum RegainReason { SATIATED }

	final Entity entity;
	final int amount;
	final RegainReason reason;
	boolean cancelled;

	public EntityRegainHealthEvent(Entity entity, int amount, RegainReason reason) { this.entity = entity; this.amount = amount; this.reason = reason; }
	public Entity getEntity() { return entity; }
	public int getAmount() { return amount; }
	public RegainReason getRegainReason() { return reason; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
