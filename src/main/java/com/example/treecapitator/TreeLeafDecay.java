package com.example.treecapitator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fast leaf decay after a tree is felled: natural leaves of the felled canopy that are no
 * longer within reach of a standing log are scheduled to drop their resources and be removed
 * after a short random delay.
 *
 * Pending decays are kept in memory only and are lost on a server restart.
 */
public final class TreeLeafDecay {
	private TreeLeafDecay() {
	}

	/** Upper bound on leaves collected per flood. */
	private static final int MAX_LEAVES = 4096;

	/** Shortest delay, in ticks, before a scheduled leaf decays. */
	private static final int MIN_DELAY_TICKS = 1;

	/** Number of possible delays; a leaf decays MIN_DELAY_TICKS to MIN_DELAY_TICKS + MAX_DELAY_TICKS - 1 ticks later. */
	private static final int MAX_DELAY_TICKS = 20;

	/** Leaves to decay, keyed by the server tick on which they are due. */
	private static final Map<Integer, List<PendingLeaf>> SCHEDULED = new HashMap<>();

	/**
	 * Keeps the level so due leaves are removed in the dimension they were scheduled in.
	 */
	private record PendingLeaf(ServerLevel level, BlockPos pos) {
	}

	/** False = nothing to flood here, skip the whole mechanic. */
	public static boolean hasNaturalLeaves(ServerLevel level, Set<BlockPos> logs) {
		for (BlockPos log : logs) {
			for (BlockPos neighbor : TreeCapitator.neighbors26(log)) {
				if (isNaturalLeaf(level.getBlockState(neighbor))) {
					return true;
				}
			}
		}
		return false;
	}

	/** Flood the felled tree's canopy and schedule every natural leaf NOT supported (transitively) by a log still standing for decay. */
	public static void accelerateDecay(ServerLevel level, Set<BlockPos> felledLogs) {
		Set<BlockPos> canopy = findConnectedLeaves(level, felledLogs);
		if (canopy.isEmpty()) {
			return;
		}

		Set<BlockPos> supported = findSupportedLeaves(level, canopy);
		RandomSource random = level.getRandom();
		// Due ticks are server tick counts, so tick must look them up by the same counter.
		int currentTick = level.getServer().getTickCount();
		for (BlockPos pos : canopy) {
			if (supported.contains(pos)) {
				continue; // still within reach of a standing log
			}
			BlockState state = level.getBlockState(pos); // player-placed leaves are left alone
			if (!isNaturalLeaf(state)) {
				continue;
			}
			// nextInt(20) gives 0 to 19, so the delay is 1 to 20 ticks; never 0, which would land
			// on the tick already passed.
			int delay = MIN_DELAY_TICKS + random.nextInt(MAX_DELAY_TICKS);
			// Keyed by an exact tick, so tick must run every server tick or entries for skipped
			// ticks stay in the map.
			SCHEDULED.computeIfAbsent(currentTick + delay, (tickTime) -> new ArrayList<>()).add(new PendingLeaf(level, pos));
		}
	}

	public static void tick(MinecraftServer server) {
		if (SCHEDULED.isEmpty()) {
			return;
		}
		// Only the current tick's list is removed; lists for earlier ticks are never reached.
		List<PendingLeaf> due = SCHEDULED.remove(server.getTickCount());
		if (due == null) {
			return;
		}
		for (PendingLeaf pending : due) {
			BlockState state = pending.level().getBlockState(pending.pos());
			// The state is checked again because the leaf may have been broken, replaced or made
			// persistent during the delay.
			if (isNaturalLeaf(state)) {
				Block.dropResources(state, pending.level(), pending.pos());
				pending.level().removeBlock(pending.pos(), false);
			}
		}
	}

	/** Same 26-neighborhood conventions as the capitator flood: leaf canopies connect through branch corners and vertical gaps. */
	private static Set<BlockPos> findConnectedLeaves(ServerLevel level, Set<BlockPos> felledLogs) {
		Set<BlockPos> visited = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		for (BlockPos log : felledLogs) {
			for (BlockPos neighbor : TreeCapitator.neighbors26(log)) {
				// Canopy size is capped at MAX_LEAVES; leaves beyond the cap are never visited and
				// so never scheduled.
				if (visited.size() >= MAX_LEAVES) {
					break;
				}
				// Seeds take any leaves, persistent ones too, so they still relay support; only
				// natural leaves are scheduled later.
				if (level.getBlockState(neighbor).is(BlockTags.LEAVES) && visited.add(neighbor)) {
					queue.add(neighbor);
				}
			}
		}
		while (!queue.isEmpty() && visited.size() < MAX_LEAVES) {
			BlockPos current = queue.poll();
			for (BlockPos neighbor : TreeCapitator.neighbors26(current)) {
				if (visited.size() >= MAX_LEAVES || visited.contains(neighbor)) {
					continue;
				}
				if (level.getBlockState(neighbor).is(BlockTags.LEAVES) && visited.add(neighbor)) {
					queue.add(neighbor);
				}
			}
		}
		return visited;
	}

	/** Leaves closer than distance 7 to a log are kept. Seeds are the canopy blocks 26-adjacent to a standing natural log; distances ripple out through the canopy from there. */
	private static Set<BlockPos> findSupportedLeaves(ServerLevel level, Set<BlockPos> canopy) {
		Map<BlockPos, Integer> distance = new HashMap<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		for (BlockPos pos : canopy) {
			if (touchesStandingLog(level, pos)) {
				distance.put(pos, 1);
				queue.add(pos);
			}
		}
		while (!queue.isEmpty()) {
			BlockPos current = queue.poll();
			int nextDistance = distance.get(current) + 1;
			// A seed has distance 1, so leaves reach distance 6 at most; anything farther stays
			// unsupported and decays.
			if (nextDistance >= LeavesBlock.DECAY_DISTANCE) {
				continue;
			}
			for (BlockPos neighbor : TreeCapitator.neighbors26(current)) {
				// A leaf is requeued when a shorter distance is found, so each ends with its
				// smallest distance from any standing log.
				if (canopy.contains(neighbor) && distance.getOrDefault(neighbor, Integer.MAX_VALUE) > nextDistance) {
					distance.put(neighbor, nextDistance);
					queue.add(neighbor);
				}
			}
		}
		return distance.keySet();
	}

	private static boolean touchesStandingLog(ServerLevel level, BlockPos pos) {
		for (BlockPos neighbor : TreeCapitator.neighbors26(pos)) {
			// Felled logs are already gone by now, so only logs still standing count as support.
			if (level.getBlockState(neighbor).is(BlockTags.OVERWORLD_NATURAL_LOGS)) {
				return true;
			}
		}
		return false;
	}

	/** Leaves without the persistent flag; player-placed leaves carry it and are excluded here. */
	private static boolean isNaturalLeaf(BlockState state) {
		return state.is(BlockTags.LEAVES) && !state.getValue(LeavesBlock.PERSISTENT);
	}
}
