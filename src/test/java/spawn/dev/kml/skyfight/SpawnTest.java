/*
 * Runs the plugin against the stub server in one pass: it enables Main, runs commands as an
 * operator and as ordinary players, fires move events and advances the scheduler, then asserts
 * where each player ends up.
 */
package spawn.dev.kml.skyfight;

import static org.bukkit.Bukkit.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;

public class SpawnTest {

	public void testJobs() throws Exception {
		new Main().onEnable();
		World w = new World("w");
		Location at = new Location(-3.7, 64, 5.2);
		at.setYaw(90);
		Player op = new Player("op", true, w, at);
		Player a = new Player("a", false, w, at);
		Player b = new Player("b", false, w, at);
		dispatchCommand(a, "setzspawn");
		assert w.getSpawnLocation().getX() == 0;
		dispatchCommand(op, "setzspawn");
		// -4 is the floor of -3.7, so the operator's spawn is expected to be saved as a block
		// coordinate.
		assert w.getSpawnLocation().getX() == -4;
		dispatchCommand(op, "spawn");
		assert op.getLocation().getX() == -4 && op.getLocation().getYaw() == 90;
		Player alone = new Player("alone", false, new World("x"), at);
		dispatchCommand(alone, "spawn");
		assert alone.getLocation().getX() == 0 && alone.getLocation().getYaw() == 90;
		dispatchCommand(a, "spawn");
		dispatchCommand(b, "spawn");
		dispatchCommand(b, "spawn");
		getPluginManager().callEvent(new PlayerMoveEvent(a, at, new Location(-3.1, 64, 5)));
		getPluginManager().callEvent(new PlayerMoveEvent(b, at, new Location(-4.1, 64, 5)));
		// 199 ticks is one short of 200, so a must not have moved yet.
		getScheduler().tick(199);
		assert a.getLocation() == at;
		getScheduler().tick(1);
		// -3.5 is spawn block -4 plus half a block; only a is expected to be moved, since its move
		// to -3.1 stays in block -4 while b's move to -4.1 enters block -5.
		assert a.getLocation().getX() == -3.5 && b.getLocation() == at;
	}
}
