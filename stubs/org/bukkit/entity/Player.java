// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftWorld;

public interface Player extends CommandSender {
	String getName();

	/**
	 * Returns CraftWorld here; Bukkit's Player returns World.
	 */
	CraftWorld getWorld();
}
