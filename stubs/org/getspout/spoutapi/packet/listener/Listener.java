// Spout stand-in.
package org.getspout.spoutapi.packet.listener;

import org.bukkit.entity.Player;

public interface Listener {
	boolean checkPacket(Player player, Object packet);
}
