package org.getspout.spoutapi.gui;

// Stand-in.
public class HungerBar extends Widget {}
