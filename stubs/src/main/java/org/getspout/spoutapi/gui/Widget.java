// Stand-in for a part of a Spout HUD: shown or not, and its place from its anchor.
package org.getspout.spoutapi.gui;

public class Widget {
	boolean visible = true;
	WidgetAnchor anchor = WidgetAnchor.BOTTOM_CENTER;
	int x, y;

	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setAnchor(WidgetAnchor anchor) { this.anchor = anchor; }
	public Widget setX(int x) { this.x = x; return this; }
	public Widget setY(int y) { this.y = y; return this; }
	public String toString() { return anchor + " " + x + "," + y; }
}
