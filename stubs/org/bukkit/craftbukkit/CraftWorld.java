// CraftBukkit stand-in.
package org.bukkit.craftbukkit;

import net.minecraft.server.Entity;
import org.bukkit.craftbukkit.entity.CraftPlayer;

public class CraftWorld {
	String name;

	CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public CraftWorld getHandle() {
		return this;
	}

	/**
	 * Finds only players, unlike the server world's entity lookup.
	 */
	public Entity getEntity(int id) {
		for(CraftPlayer player : CraftServer.server.players.values()) {
			if(player.id == id && player.getWorld().name.equals(name)) return player;
		}
		return null;
	}
}
