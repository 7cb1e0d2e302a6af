// Bukkit stand-in: the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class Bukkit {

	static Scheduler scheduler = new Scheduler();
	static PluginManager pluginManager = new PluginManager();
	static Map<String, Command> commands = new HashMap<String, Command>();

	public static Scheduler getScheduler() {
		return scheduler;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * An unknown name creates a command here, unlike Bukkit, which returns null.
	 */
	public static Command getPluginCommand(String name) {
		return commands.computeIfAbsent(name, Command::new);
	}

	public static boolean dispatchCommand(CommandSender sender, String name) {
		Command cmd = getPluginCommand(name);
		return cmd.getExecutor().onCommand(sender, cmd, name, new String[0]);
	}

	public static class Scheduler {

		long now;
		List<Runnable> tasks = new ArrayList<Runnable>();
		List<Long> due = new ArrayList<Long>();

		public int scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) {
			tasks.add(task);
			due.add(now + delay);
			return tasks.size() - 1;
		}

		public void cancelTask(int id) {
			tasks.set(id, null);
		}

		public void tick(long ticks) {
			now += ticks;
			for(int id = 0; id < tasks.size(); id++) {
				Runnable task = tasks.get(id);
				if(task != null && due.get(id) <= now) {
					tasks.set(id, null);
					task.run();
				}
			}
		}
	}

	public static class PluginManager {

		List<Listener> listeners = new ArrayList<Listener>();

		public void registerEvents(Listener listener, Object plugin) {
			listeners.add(listener);
		}

		public void callEvent(Object event) throws Exception {
			for(Listener listener : listeners) {
				for(Method m : listener.getClass().getDeclaredMethods()) {
					if(m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
						m.invoke(listener, event);
					}
				}
			}
		}
	}
}
