// Stand-in.
package org.bukkit.plugin;

/**
 * Empty, while Bukkit's Plugin declares getName, getConfig and more.
 */
public interface Plugin {}
