// Spout stand-in.
package org.getspout.spoutapi;

import org.bukkit.craftbukkit.CraftServer;

public class Spout {
	public static CraftServer getServer() {
		return CraftServer.server;
	}
}
