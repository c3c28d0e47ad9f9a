// Stand-in for the HUD that a Spout client draws.
package org.getspout.spoutapi.gui;

public class InGameHUD {
	final HungerBar hungerBar = new HungerBar();
	final ArmorBar armorBar = new ArmorBar();

	public HungerBar getHungerBar() { return hungerBar; }
	public ArmorBar getArmorBar() { return armorBar; }
}
