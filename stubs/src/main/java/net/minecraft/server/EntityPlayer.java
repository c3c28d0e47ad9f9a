// Stand-in for the server's own player.
package net.minecraft.server;

public class EntityPlayer {
	public final NetServerHandler netServerHandler;

	public EntityPlayer(String name) { netServerHandler = new NetServerHandler(name); }
}
