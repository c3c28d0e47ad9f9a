// Stand-in for the Spout plugin: the stand-in server's players are Spout players.
package org.getspout.spoutapi;

import org.bukkit.entity.Player;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpoutManager {
	public static SpoutPlayer getPlayer(Player player) { return (SpoutPlayer) player; }
}
