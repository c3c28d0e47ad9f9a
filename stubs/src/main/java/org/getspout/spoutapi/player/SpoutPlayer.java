// Stand-in.
package org.getspout.spoutapi.player;

import org.getspout.spoutapi.gui.InGameHUD;

/**
 * Does not extend Player, unlike Spout's SpoutPlayer.
 */
public interface SpoutPlayer {
	InGameHUD getMainScreen();
}
