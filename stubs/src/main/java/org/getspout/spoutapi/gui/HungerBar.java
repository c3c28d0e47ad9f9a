// Stand-in.
package org.getspout.spoutapi.gui;

/**
 * Empty, while Spout's HungerBar has settings of its own.
 */
public class HungerBar extends Widget {}
