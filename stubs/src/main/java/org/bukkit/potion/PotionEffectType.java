// Stand-in.
package org.bukkit.potion;

/**
 * An enum of two, where Bukkit's PotionEffectType is a class with many types.
 */
public enum PotionEffectType { HUNGER, POISON }
