/*
 * Hides player names from packet receivers by blanking the name in outgoing named-entity-spawn
 * packets and the title in Spout entity-title packets, editing each packet in place. The entity is
 * looked up by id in the receiver's world. A player whose Bukkit entity has the showname
 * permission keeps the name. An entity that is missing, not a player, or has no Bukkit entity
 * counts as an NPC and is hidden only while the "Enable for NPCs" setting is true, which is the
 * default.
 */
package pelderel.simplicity.bukkit.hidenames;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Packet20NamedEntitySpawn;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.getspout.spout.packet.CustomPacket;
import org.getspout.spoutapi.packet.PacketEntityTitle;
import org.getspout.spoutapi.packet.listener.Listener;

public class HideListener implements Listener {

	public boolean checkPacket(Player player, Object message) {
		// Receivers with the bypass permission, or outside the enabled worlds, get every packet
		// unchanged.
		if(player.hasPermission("hidenames.bypass") || !HideNames.inEnabledWorld(player)) return true;

		if(message instanceof Packet20NamedEntitySpawn) {
			Packet20NamedEntitySpawn spawnpacket = (Packet20NamedEntitySpawn) message;
			Entity e = ((CraftWorld) player.getWorld()).getHandle().getEntity(spawnpacket.a);

			boolean hidename = true;
			boolean npc = false;
			// A null lookup result also fails this check, so an id with no entity in the
			// receiver's world is treated as an NPC.
			if(e != null && e instanceof EntityPlayer) {
				EntityPlayer ep = (EntityPlayer) e;
				CraftPlayer bukkitEntity = ep.getBukkitEntity();
				if(bukkitEntity != null) {
					if(bukkitEntity.hasPermission("hidenames.showname")) hidename = false;
				}else npc = true;
			}else npc = true;

			if(npc && !HideNames.plugin.getConfig().getBoolean("Enable for NPCs", true)) hidename = false;

			// Blanking the field here changes the packet the receiver gets, because the same
			// object is then sent.
			if(hidename) spawnpacket.b = "";
			
		}else if(message instanceof CustomPacket) {
			CustomPacket cp = (CustomPacket) message;
			if(cp.packet instanceof PacketEntityTitle) {
				PacketEntityTitle packet = (PacketEntityTitle) cp.packet;
				Entity e = ((CraftWorld) player.getWorld()).getHandle().getEntity(packet.entityId);

				boolean hidename = true;
				boolean npc = false;
				// Same rules as the spawn branch, applied to the title carried inside a Spout
				// custom packet.
				if(e != null && e instanceof EntityPlayer) {
					EntityPlayer ep = (EntityPlayer) e;
					CraftPlayer bukkitEntity = ep.getBukkitEntity();
					if(bukkitEntity != null) {
						if(bukkitEntity.hasPermission("hidenames.showname")) hidename = false;
					}else npc = true;
				}else npc = true;

				if(npc && !HideNames.plugin.getConfig().getBoolean("Enable for NPCs", true)) hidename = false;

				if(hidename) packet.title = "";
			}
		}

		// Always true, so no packet is dropped; hiding works only through the edits above.
		return true;
	}
}
