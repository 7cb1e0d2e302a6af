// Bukkit stand-in.
package org.bukkit.command;

public class Command {

	String name;
	CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	/**
	 * Null until set here, unlike Bukkit, where a plugin command defaults to its owning plugin.
	 */
	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
