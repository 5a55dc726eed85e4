// Host stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	final int x;
	final int y;
	final int z;
	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	/**
	 * UP or DOWN give index -1, which yields NORTH here; Minecraft throws an IllegalStateException
	 * for them.
	 */
	public Direction getClockWise() { List<Direction> compass = List.of(NORTH, EAST, SOUTH, WEST); return compass.get((compass.indexOf(this) + 1) % 4); }
	public Direction getCounterClockWise() { return getClockWise().getOpposite(); }
}
