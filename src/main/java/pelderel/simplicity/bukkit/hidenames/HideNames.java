/*
 * Plugin entry point that sets the static instance, loads config.yml, registers a HideListener for
 * packet ids 20 and 195, registers a join listener and the hidenames command. The static plugin
 * field is how HideListener and inEnabledWorld reach the configuration, so it must be set before
 * packets arrive.
 */
package pelderel.simplicity.bukkit.hidenames;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.packet.listener.Listeners;

public class HideNames extends JavaPlugin {
	static HideNames plugin = null;
	static Logger log = Logger.getLogger("Minecraft");

	@Override 
	public void onEnable() {
		// Set first, because the listeners registered below read the config through this field.
		plugin = this;
		loadConfig(); 
		HideListener listener = new HideListener();
		// packet ids: named entity spawn and Spout custom packet
		Listeners.addListener(20, listener);
		Listeners.addListener(195, listener);
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_JOIN, new PListener(), Event.Priority.Normal, this);
		// "reload" from a sender with hidenames.reload reloads and reports the result. Any other
		// input, or a missing permission, gets the credit message.
		getCommand("hidenames").setExecutor(new CommandExecutor() {
			public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
				if(args.length >= 1) {
					if(args[0].equalsIgnoreCase("reload")) {
						if(sender.hasPermission("hidenames.reload")) {
							sender.sendMessage(ChatColor.DARK_GRAY + (loadConfig() ? "Configuration reloaded." : "Configuration not reloaded."));
							return true;
						}
					}
				}
				sender.sendMessage(ChatColor.DARK_GRAY + "Created by " + ChatColor.GOLD + "examplemaker");
				return true;
			}
		});
		log.info("[HideNames] enabled.");
	}

	@Override
	public void onDisable() {
		log.info("[HideNames] disabled.");
	}

	/**
	 * On first run this writes defaults (an empty Worlds list and NPC hiding on). Otherwise it
	 * loads the existing file. It returns false after printing the stack trace on an I/O or YAML
	 * error.
	 */
	public boolean loadConfig() {
		try {
			File file = this.getDataFolder();
			if(!file.exists()) file.mkdir();
			File config = new File(file, "config.yml");
			if(!config.exists()) {
				this.getConfig().set("Worlds", new ArrayList<Object>());
				this.getConfig().set("Enable for NPCs", true);
				getConfig().save(config);
			}else{
				getConfig().load(config);
			}
		}catch(IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * An empty list enables every world. For example, with Worlds set to [arena], a player in
	 * world gets false. A missing or non-ArrayList value also gives true.
	 */
	public static boolean inEnabledWorld(Player p) {
		Object o = plugin.getConfig().get("Worlds");
		if(o != null && o instanceof ArrayList) {
			@SuppressWarnings("unchecked")
			ArrayList<String> al = (ArrayList<String>) o;
			if(al.isEmpty()) return true;
			if(al.contains(p.getWorld().getName())) return true;
			return false;
		}
		return true;
	}
}
