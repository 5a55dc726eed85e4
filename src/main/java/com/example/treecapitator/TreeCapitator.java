package com.example.treecapitator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Breaking a natural log fells every natural log connected to it, then speeds up its canopy's decay. */
public final class TreeCapitator {
	private TreeCapitator() {
	}

	/**
	 * Counts the broken log too, so one break fells at most 1024 logs.
	 */
	private static final int MAX_LOGS = 1024;

	/** @return false when the tree was felled here, broken log included, so vanilla does not drop it again. */
	public static boolean onBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity) {
		// Client side and other blocks return true, so vanilla breaks them normally.
		if (!(level instanceof ServerLevel serverLevel) || !state.is(BlockTags.OVERWORLD_NATURAL_LOGS)) {
			return true;
		}
		Set<BlockPos> felled = findConnectedLogs(serverLevel, pos);
		// Every log is gone before the decay pass, which counts only standing logs as support.
		for (BlockPos log : felled) {
			serverLevel.destroyBlock(log, true, player);
		}
		if (TreeLeafDecay.hasNaturalLeaves(serverLevel, felled)) {
			TreeLeafDecay.accelerateDecay(serverLevel, felled);
		}
		return false;
	}

	private static Set<BlockPos> findConnectedLogs(ServerLevel level, BlockPos origin) {
		Set<BlockPos> visited = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		// An immutable copy, so a mutable position from the caller cannot change a key already in
		// the set.
		visited.add(origin.immutable());
		queue.add(origin.immutable());
		// The inner size check also stops adding partway through one log's neighbours once the cap
		// is reached.
		while (!queue.isEmpty() && visited.size() < MAX_LOGS) {
			BlockPos current = queue.poll();
			for (BlockPos neighbor : neighbors26(current)) {
				// add() comes last, so only logs are marked visited and each log is queued once.
				if (visited.size() < MAX_LOGS && level.getBlockState(neighbor).is(BlockTags.OVERWORLD_NATURAL_LOGS) && visited.add(neighbor)) {
					queue.add(neighbor);
				}
			}
		}
		return visited;
	}

	/** Faces, edges and corners, since branches join diagonally. */
	public static List<BlockPos> neighbors26(BlockPos pos) {
		// 3 × 3 × 3 minus the centre gives 26.
		List<BlockPos> neighbors = new ArrayList<>(26);
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					if (dx != 0 || dy != 0 || dz != 0) {
						neighbors.add(pos.offset(dx, dy, dz));
					}
				}
			}
		}
		return neighbors;
	}
}
