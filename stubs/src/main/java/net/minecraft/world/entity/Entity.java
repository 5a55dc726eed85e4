// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity {
	private final Level level;
	private BlockPos blockPosition = new BlockPos(0, 0, 0);
	private boolean shiftKeyDown;
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public BlockPos blockPosition() { return blockPosition; }
	/**
	 * Whole-block positions only; Minecraft tracks doubles.
	 */
	public void setPos(BlockPos pos) { blockPosition = pos; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
