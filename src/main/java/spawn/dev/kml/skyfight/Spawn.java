/*
 * Stores a world spawn point and teleports players to it, as a Bukkit command executor and event
 * listener. The setzspawn command works only for operators: it sets the world spawn from the
 * sender's block position and saves the truncated yaw and pitch in the plugin config, which spawn
 * reads back. A non-operator with another player within 32 blocks gets a delayed teleport, and its
 * task id is kept in warping under the player's name. onMove cancels that task and removes the
 * entry once the player enters a different block.
 */
package spawn.dev.kml.skyfight;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Spawn implements Listener, CommandExecutor {

	public Main main;
	
	public Spawn(Main plugin) {
		main = plugin;
	}
	
	/**
	 * Maps a player name to the id of its pending delayed teleport task; an entry exists only
	 * while that teleport waits.
	 */
	public Map<String, Integer> warping = new HashMap<String, Integer>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			final Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("setzspawn")) {
				if(p.isOp()) {
					Location newspawn = p.getLocation();
					// The int casts truncate toward zero, e.g. yaw -45.7 becomes -45.
					int pitch = (int) newspawn.getPitch();
					int yaw = (int) newspawn.getYaw();
					int x = newspawn.getBlockX();
					int y = newspawn.getBlockY();
					int z = newspawn.getBlockZ();
						
					main.getConfig().set("yaw", yaw);
					main.getConfig().set("pitch", pitch);
					main.saveConfig();
					
					// The world spawn keeps only block coordinates, so the facing is stored in the
					// config instead.
					p.getWorld().setSpawnLocation(x, y, z);
					p.sendMessage(ChatColor.YELLOW + "Spawn in welt '" + ChatColor.GOLD + p.getWorld().getName() + ChatColor.YELLOW + "' wurde an " + ChatColor.GOLD + "X: " + ChatColor.RED + x + ChatColor.GOLD + " Y: " + ChatColor.RED + y + ChatColor.GOLD + " Z: " + ChatColor.RED + z + ChatColor.GOLD + " Pitch: " + ChatColor.RED + pitch + ChatColor.GOLD + " Yaw: " + ChatColor.RED + yaw + ChatColor.YELLOW + " gesetzt '");
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10F, 10F);
				} else {
					p.sendMessage(ChatColor.DARK_RED + "Fehler: " + ChatColor.RED + "Fehlende Rechte.");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10F, 10F);
				}
			} else if(cmd.getName().equalsIgnoreCase("spawn")) {
				p.sendMessage(ChatColor.YELLOW + "Du bist nun am Spawn");
				if(!p.isOp()) {
					int nearby = 0;
					// Counts other players in a box reaching 32 blocks each way from the sender.
					for(Entity ent : p.getNearbyEntities(32.0D, 32.0D, 32.0D)) {
						if(ent != null) {
							if(ent instanceof Player)
								nearby++;
						}
					}
					// Other players nearby: delay the teleport, cancelled if the player moves
					if(nearby > 0) {
						p.sendMessage(ChatColor.GREEN + "Du wirst in 10 Sekunden teleportiert nicht bewegen");
						// The delay is 20*10 = 200 ticks, which is ten seconds at the server's 20
						// ticks per second.
						int tp = Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
							
							public void run() {
								// Adding 0.5 on X and Z centres the player on the block, e.g.
								// spawn block X 10 becomes 10.5.
								Location spawn = p.getWorld().getSpawnLocation().add(0.5D, 0.0D, 0.5D);
								// getInt yields 0 when setzspawn has never saved a value.
								spawn.setYaw(main.getConfig().getInt("yaw"));
								spawn.setPitch(main.getConfig().getInt("pitch"));
								p.teleport(spawn);
								// Dropping the entry after the teleport stops later moves from
								// cancelling a task that has already run.
								if(warping.containsKey(p.getName())) {
									warping.remove(p.getName());
								}
								p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1F, 1F);
							}
						}, 20*10);
						// put returns the id of an earlier pending teleport if spawn was issued
						// twice; cancelling it leaves only the newest task.
						Integer old = warping.put(p.getName(), tp);
						if(old != null)
							Bukkit.getScheduler().cancelTask(old);
						p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10F, 10F);
					} else {
							Location spawn = p.getWorld().getSpawnLocation();
							int yaw = main.getConfig().getInt("yaw");
							int pitch = main.getConfig().getInt("pitch");
							spawn.setYaw(yaw);
							spawn.setPitch(pitch);
							p.teleport(spawn);
							p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10F, 10F);
						}	
					} else {
					// Operators skip the nearby-player check and always teleport at once.
					Location spawn = p.getWorld().getSpawnLocation();
					int yaw = main.getConfig().getInt("yaw");
					int pitch = main.getConfig().getInt("pitch");
					spawn.setYaw(yaw);
					spawn.setPitch(pitch);
					p.teleport(spawn);
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10F, 10F);
				}
			}
		}
		// Returning true for every command means Bukkit never prints a usage message; non-player
		// senders get no reply.
		return true;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(warping.containsKey(p.getName())) {
			// Compares block coordinates, so turning the head or moving within one block, e.g. X
			// from 10.2 to 10.8, keeps the teleport pending.
			if(e.getFrom().getBlock().getLocation().getX() != e.getTo().getBlock().getLocation().getX() || e.getFrom().getBlock().getLocation().getY() != e.getTo().getBlock().getLocation().getY() || e.getFrom().getBlock().getLocation().getZ() != e.getTo().getBlock().getLocation().getZ()) {
				Bukkit.getScheduler().cancelTask(warping.get(p.getName()));
				p.sendMessage(ChatColor.RED + "Teleportation beendet!");
				warping.remove(p.getName());
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 10F, 10F);
			}
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
	}

}
