// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GREEN, RED, GOLD, YELLOW;

	/**
	 * Colours print as empty text here, unlike Bukkit, which gives a colour code.
	 */
	public String toString() {
		return "";
	}
}
