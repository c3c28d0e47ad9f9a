// Stand-in.
package org.getspout.spoutapi.gui;

/**
 * Empty, while Spout's ArmorBar has settings of its own.
 */
public class ArmorBar extends Widget {}
