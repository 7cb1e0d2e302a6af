import org.bukkit.*;
import org.bukkit.entity.Player;
new spawn.dev.kml.skyfight.Main().onEnable();
World w = new World("world");
Player op = new Player("op", true, w, new Location(-3.7, 64, 5.2));
Player bob = new Player("bob", false, w, new Location(20, 64, 20));
Bukkit.dispatchCommand(op, "setzspawn");
Bukkit.dispatchCommand(bob, "spawn");
Bukkit.getScheduler().tick(200);
Location l = bob.getLocation();
System.out.println("bob stands at " + l.getX() + " " + l.getY() + " " + l.getZ());
/exit
