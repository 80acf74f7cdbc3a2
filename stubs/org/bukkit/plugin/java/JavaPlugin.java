// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.CraftServer;

public abstract class JavaPlugin {
	public File dataFolder;
	public Map<String, Command> commands = new HashMap<>();
	FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public abstract void onDisable();

	public CraftServer getServer() {
		return CraftServer.server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Unlike Bukkit, nothing is loaded from config.yml here.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
