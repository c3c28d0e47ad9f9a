// Stand-in: called before the new mode is applied.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class PlayerGameModeChangeEvent {
	final Player player;
	final GameMode mode;

	public PlayerGameModeChangeEvent(Player player, GameMode mode) { this.player = player; this.mode = mode; }
	public Player getPlayer() { return player; }
	public GameMode getNewGameMode() { return mode; }
}
