// Minecraft server stand-in.
package net.minecraft.server;

public class Packet20NamedEntitySpawn {
	public int a;
	public String b;
}
