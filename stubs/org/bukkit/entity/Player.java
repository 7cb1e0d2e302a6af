// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {

	String name;
	boolean op;
	World world;
	Location at;

	public Player(String name, boolean op, World world, Location at) {
		this.name = name;
		this.op = op;
		this.world = world;
		this.at = at;
		world.getPlayers().add(this);
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public World getWorld() { return world; }
	public Location getLocation() { return at; }
	public void teleport(Location to) { at = to; }
	/**
	 * Prints to standard output instead of sending chat to the player's client as Bukkit does.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public void playSound(Location at, Sound sound, float volume, float pitch) {}

	// Every other player of the world: distances are left to a real server.
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>(world.getPlayers());
		near.remove(this);
		return near;
	}
}
