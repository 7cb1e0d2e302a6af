/*
 * Enables the plugin by sending the spawn and setzspawn commands to one shared Spawn object and
 * registering that object as an event listener.
 */
package spawn.dev.kml.skyfight;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		Spawn spawn = new Spawn(this);
		getCommand("spawn").setExecutor(spawn);
		getCommand("setzspawn").setExecutor(spawn);
		Bukkit.getPluginManager().registerEvents(spawn, this);
	}

}
