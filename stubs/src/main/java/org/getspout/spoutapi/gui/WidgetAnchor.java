package org.getspout.spoutapi.gui;

// Stand-in.
public enum WidgetAnchor { TOP_LEFT, BOTTOM_CENTER }
