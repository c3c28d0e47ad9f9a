// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no join message and extends no event class, unlike Bukkit's.
 */
public class PlayerJoinEvent {
	final Player player;

	public PlayerJoinEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
