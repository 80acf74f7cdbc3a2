// Bukkit stand-in.
package org.bukkit.event;

public class Event {
	/**
	 * Each enum keeps one constant here, unlike Bukkit's fuller lists.
	 */
	public enum Type {
		PLAYER_JOIN
	}

	public enum Priority {
		Normal
	}
}
