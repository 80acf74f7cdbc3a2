// CraftBukkit and Spout stand-in.
package org.bukkit.craftbukkit.entity;

import java.util.List;

import net.minecraft.server.EntityPlayer;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;

public class CraftPlayer extends EntityPlayer implements Player {
	public String name;
	public CraftWorld world;
	public List<String> permissions;

	public String getName() {
		return name;
	}

	public CraftWorld getWorld() {
		return world;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Prints to standard output instead of sending chat to the client.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void setTitle(String title) {
		System.out.println(name + "'s title: '" + title + "'");
	}
}
