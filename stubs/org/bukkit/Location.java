// Bukkit stand-in.
package org.bukkit;

public class Location {

	double x, y, z;
	float yaw, pitch;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }

	/**
	 * Returns a new location and leaves this one unchanged, unlike Bukkit, which changes this
	 * location and returns it.
	 */
	public Location add(double x, double y, double z) {
		return new Location(this.x + x, this.y + y, this.z + z);
	}

	public Block getBlock() {
		return () -> new Location(getBlockX(), getBlockY(), getBlockZ());
	}

	public interface Block {
		Location getLocation();
	}
}
