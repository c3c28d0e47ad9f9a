package org.getspout.spoutapi.player;

import org.getspout.spoutapi.gui.InGameHUD;

// Stand-in.
public interface SpoutPlayer {
	InGameHUD getMainScreen();
}
