// Bukkit stand-in: a plugin whose config is kept in memory.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	Config config = new Config();

	public abstract void onEnable();

	public Command getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}

	public Config getConfig() {
		return config;
	}

	/**
	 * Writes nothing here, unlike Bukkit, which saves the config to the plugin's data folder.
	 */
	public void saveConfig() {
	}

	public static class Config {

		Map<String, Object> values = new HashMap<String, Object>();

		public void set(String key, Object value) {
			values.put(key, value);
		}

		public int getInt(String key) {
			return (Integer) values.getOrDefault(key, 0);
		}
	}
}
