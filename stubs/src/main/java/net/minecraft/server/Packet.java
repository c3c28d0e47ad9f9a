// Stand-in for a packet to a player's client.
package net.minecraft.server;

public abstract class Packet {}
