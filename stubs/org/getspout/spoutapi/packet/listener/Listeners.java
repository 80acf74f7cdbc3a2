// Spout stand-in.
package org.getspout.spoutapi.packet.listener;

import java.util.*;

import org.bukkit.entity.Player;

public class Listeners {
	static Map<Integer, List<Listener>> listeners = new HashMap<>();

	public static void addListener(int id, Listener listener) {
		listeners.computeIfAbsent(id, k -> new ArrayList<>()).add(listener);
	}

	public static boolean canSend(Player player, int id, Object packet) {
		for(Listener listener : listeners.get(id)) {
			if(!listener.checkPacket(player, packet)) return false;
		}
		return true;
	}
}
