// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = new RandomSource(0);
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (getBlockState(pos).equals(state)) { return false; }
		blocks.put(pos.immutable(), state);
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			// Only flag 1 has an effect here; Minecraft also sends flag-2 changes to clients.
			if ((flags & 1) != 0) { getBlockState(neighbor).getBlock().neighborChanged(getBlockState(neighbor), this, neighbor, state.getBlock()); }
		}
		return true;
	}
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
		if (dropBlock) { Block.dropResources(getBlockState(pos), this, pos); }
		return removeBlock(pos, false);
	}
	public boolean hasNeighborSignal(BlockPos pos) {
		for (Direction direction : Direction.values()) {
			// Only adjacent redstone blocks count as power here.
			if (getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK)) { return true; }
		}
		return false;
	}
	/**
	 * Always null; no block entities exist here.
	 */
	public BlockEntity getBlockEntity(BlockPos pos) { return null; }
	/**
	 * Plays nothing.
	 */
	public void playSound(Player except, BlockPos pos, Identifier sound, SoundSource source, float volume, float pitch) { }
	public void playSound(Player except, double x, double y, double z, Identifier sound, SoundSource source, float volume, float pitch) { }
	/**
	 * Sends nothing.
	 */
	public void levelEvent(int type, BlockPos pos, int data) { }
	public RandomSource getRandom() { return random; }
	public void addFreshEntity(Entity entity) { entities.add(entity); }
}
