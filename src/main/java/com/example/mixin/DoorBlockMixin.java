package com.example.mixin;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Double doors: whenever a door's state is written, the neighbouring door with the same
 * facing and half but the opposite hinge is opened or closed to match.
 */
@Mixin(DoorBlock.class)
public class DoorBlockMixin {
	/**
	 * Positions currently being synchronized, so that the paired door's own write does not
	 * sync back and recurse endlessly; per thread, as client and server both write.
	 */
	private static final ThreadLocal<Set<BlockPos>> vf$syncingDoors = ThreadLocal.withInitial(HashSet::new);

	/** Wraps the door's setBlock calls and syncs the paired door after the write. */
	@Redirect(
			method = {"useWithoutItem", "neighborChanged", "setOpen"},
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z")
	)
	private boolean vf$setBlockAndSyncDoor(Level level, BlockPos pos, BlockState newState, int flags) {
		// The write always happens first and its result is returned unchanged; syncing never
		// alters what the caller sees.
		boolean result = level.setBlock(pos, newState, flags);
		// add returns false if this position is already syncing, which stops the paired door's
		// write from syncing back.
		if (newState.getBlock() instanceof DoorBlock && vf$syncingDoors.get().add(pos)) {
			try {
				vf$syncPairedDoor(level, pos, newState);
			} finally {
				// Removed in finally so an exception during sync cannot leave the position locked
				// against future syncing.
				vf$syncingDoors.get().remove(pos);
			}
		}

		return result;
	}

	private void vf$syncPairedDoor(Level level, BlockPos pos, BlockState state) {
		boolean open = state.getValue(DoorBlock.OPEN);
		Direction facing = state.getValue(DoorBlock.FACING);
		DoubleBlockHalf half = state.getValue(DoorBlock.HALF);
		DoorHingeSide hinge = state.getValue(DoorBlock.HINGE);

		// Only the two horizontal sides perpendicular to the facing are checked, where a
		// double-door partner can stand.
		for (Direction side : new Direction[]{facing.getClockWise(), facing.getCounterClockWise()}) {
			BlockPos pairedPos = pos.relative(side);
			if (vf$syncingDoors.get().contains(pairedPos)) {
				// Already being synchronized further up the call chain.
				continue;
			}

			BlockState pairedState = level.getBlockState(pairedPos);
			// A partner must face the same way, be the same half and have the opposite hinge, and a
			// wooden door leaves an iron one to redstone; a door already in the target state is
			// skipped, which avoids a redundant write.
			if (!(pairedState.getBlock() instanceof DoorBlock pairedDoor)
					|| pairedState.getValue(DoorBlock.FACING) != facing
					|| pairedState.getValue(DoorBlock.HALF) != half
					|| pairedState.getValue(DoorBlock.HINGE) == hinge
					|| DoorBlock.isWoodenDoor(state) && !DoorBlock.isWoodenDoor(pairedState)
					|| pairedState.getValue(DoorBlock.OPEN) == open) {
				continue;
			}

			// setOpen is also redirected, so this write passes back through the sync wrapper with
			// pairedPos, which then skips this door because pos is still in the set.
			pairedDoor.setOpen(null, level, pairedState, pairedPos, open);
		}
	}
}
