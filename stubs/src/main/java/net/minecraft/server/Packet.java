package net.minecraft.server;

// Stand-in for a packet to a player's client.
public abstract class Packet {}
