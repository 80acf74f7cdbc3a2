// Minecraft server stand-in.
package net.minecraft.server;

public class Entity {
	static int count;
	public int id = ++count;
}
