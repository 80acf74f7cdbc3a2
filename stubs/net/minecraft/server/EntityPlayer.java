// Minecraft server stand-in.
package net.minecraft.server;

import org.bukkit.craftbukkit.entity.CraftPlayer;

/**
 * Here the entity is its own wrapper, unlike CraftBukkit's separate CraftPlayer.
 */
public class EntityPlayer extends Entity {
	public CraftPlayer getBukkitEntity() {
		return (CraftPlayer) this;
	}
}
