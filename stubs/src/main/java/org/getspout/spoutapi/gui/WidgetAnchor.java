// Stand-in.
package org.getspout.spoutapi.gui;

/**
 * Only two of Spout's anchors.
 */
public enum WidgetAnchor { TOP_LEFT, BOTTOM_CENTER }
