package org.getspout.spoutapi.gui;

// Stand-in for the HUD that a Spout client draws.
public class InGameHUD {
	final HungerBar hungerBar = new HungerBar();
	final ArmorBar armorBar = new ArmorBar();

	public HungerBar getHungerBar() { return hungerBar; }
	public ArmorBar getArmorBar() { return armorBar; }
}
