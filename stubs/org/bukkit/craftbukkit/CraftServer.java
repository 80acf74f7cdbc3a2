// CraftBukkit stand-in.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.*;

import net.minecraft.server.*;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spout.packet.CustomPacket;
import org.getspout.spoutapi.packet.PacketEntityTitle;
import org.getspout.spoutapi.packet.listener.Listeners;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public static CraftServer server;
	Map<String, CraftPlayer> players = new HashMap<>();
	List<PlayerListener> listeners = new ArrayList<>();

	public CraftServer getPluginManager() {
		return this;
	}

	/**
	 * Type, priority and plugin are ignored, so every listener gets every join, unlike Bukkit's
	 * per-type dispatch.
	 */
	public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public CraftPlayer getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Bukkit's CraftServer has no main; this one loads the plugin.yml main class and runs console
	 * lines against it.
	 */
	public static void main(String[] args) throws Exception {
		server = new CraftServer();
		Map<String, Map<String, Object>> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", "" + yml.get("name"));
		plugin.dataFolder.getParentFile().mkdirs();
		for(String name : yml.get("commands").keySet()) plugin.commands.put(name, new Command());
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			if(w[0].equals("join")) {
				CraftPlayer player = new CraftPlayer();
				player.name = w[1];
				player.world = new CraftWorld(w[2]);
				player.permissions = Arrays.asList(w).subList(3, w.length);
				server.players.put(w[1], player);
				for(PlayerListener listener : server.listeners) listener.onPlayerJoin(new PlayerJoinEvent(player));
			}else if(w[0].equals("see")) {
				CraftPlayer viewer = server.getPlayer(w[1]), shown = server.getPlayer(w[2]);
				Packet20NamedEntitySpawn spawn = new Packet20NamedEntitySpawn();
				PacketEntityTitle title = new PacketEntityTitle();
				spawn.b = title.title = w[2];
				spawn.a = title.entityId = shown != null ? shown.id : new Entity().id;
				if(Listeners.canSend(viewer, 20, spawn) && Listeners.canSend(viewer, 195, new CustomPacket(title))) System.out.println(w[1] + " sees '" + spawn.b + "' titled '" + title.title + "'");
			}else{
				Command command = plugin.commands.get(w[1]);
				command.executor.onCommand(server.getPlayer(w[0]), command, w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}
}
