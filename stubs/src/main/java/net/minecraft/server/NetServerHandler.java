// Stand-in for a player's connection: prints each packet as the player's client would get it.
package net.minecraft.server;

import org.bukkit.Bukkit;

public class NetServerHandler {
	final String name;

	public NetServerHandler(String name) { this.name = name; }
	public void sendPacket(Packet packet) { Bukkit.server.out.println(name + " <- " + packet); }
}
