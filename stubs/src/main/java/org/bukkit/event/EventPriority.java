package org.bukkit.event;

// Stand-in: handlers get an event LOWEST first and MONITOR last.
public enum EventPriority { LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR }
