// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	String name;
	int x, y, z;
	List<Player> players = new ArrayList<Player>();

	public World(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public List<Player> getPlayers() { return players; }
	public Location getSpawnLocation() { return new Location(x, y, z); }

	/**
	 * Returns nothing here, unlike Bukkit's boolean success result.
	 */
	public void setSpawnLocation(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
