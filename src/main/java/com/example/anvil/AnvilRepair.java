package com.example.anvil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

/**
 * Using an iron ingot on a worn anvil repairs it by one step
 * (damaged → chipped, chipped → plain), keeping its facing.
 */
public final class AnvilRepair {
	private AnvilRepair() {
	}

	/**
	 * @return true when the block was repaired ({@code stack} consumed 1, an
	 *         anvil-use sound played).
	 */
	public static boolean tryRepair(ServerPlayer player, ServerLevel level, ItemStack stack, BlockPos pos) {
		if (!stack.is(Items.IRON_INGOT)) {
			return false;
		}
		BlockState state = level.getBlockState(pos);
		// Null means the block is not a worn anvil, including a plain anvil that needs no repair.
		BlockState repaired = lessDamagedState(state);
		if (repaired == null) {
			return false;
		}
		// Only clients are notified, with no neighbour update, so the swap looks like a state
		// change of the same anvil.
		level.setBlock(pos, repaired, Block.UPDATE_CLIENTS);
		level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
		// Consumed last, so the ingot is only taken once the repair has happened.
		stack.consume(1, player);
		return true;
	}

	private static @Nullable BlockState lessDamagedState(BlockState state) {
		if (state.is(Blocks.DAMAGED_ANVIL)) {
			// Facing is copied over because the default state would turn the anvil.
			return Blocks.CHIPPED_ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, state.getValue(AnvilBlock.FACING));
		}
		if (state.is(Blocks.CHIPPED_ANVIL)) {
			return Blocks.ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, state.getValue(AnvilBlock.FACING));
		}
		return null;
	}
}
