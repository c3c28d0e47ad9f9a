package org.bukkit.potion;

// Stand-in.
public enum PotionEffectType { HUNGER, POISON }
