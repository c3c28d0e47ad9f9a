package org.getspout.spoutapi.gui;

// Stand-in.
public class ArmorBar extends Widget {}
