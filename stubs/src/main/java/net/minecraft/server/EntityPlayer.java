package net.minecraft.server;

// Stand-in for the server's own player.
public class EntityPlayer {
	public final NetServerHandler netServerHandler;

	public EntityPlayer(String name) { netServerHandler = new NetServerHandler(name); }
}
