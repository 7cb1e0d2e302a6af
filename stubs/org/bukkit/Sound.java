// Bukkit stand-in.
package org.bukkit;

public enum Sound {
	ANVIL_BREAK, ANVIL_LAND, ORB_PICKUP
}
