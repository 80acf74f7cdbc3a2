package pelderel.simplicity.bukkit.hidenames;

import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.getspout.spoutapi.Spout;

public class PListener extends PlayerListener
{
	// Clears the name title shown above a player when they join
	@Override
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		// Fetched through Spout by name to get Spout's player, which provides setTitle.
		Spout.getServer().getPlayer(event.getPlayer().getName()).setTitle("");
	}
}
