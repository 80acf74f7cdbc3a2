// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum.
	 */
	public static final String DARK_GRAY = "\u00a78", GOLD = "\u00a76";
}
