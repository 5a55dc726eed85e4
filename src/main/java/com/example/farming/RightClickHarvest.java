/*
 * Harvests and replants mature crops on right-click. tryHarvest acts only when CropInfo.of finds a
 * mature crop or nether wart. With a hoe, harvestArea covers a square on that Y level and charges
 * one durability per crop; any other item harvests just that block at no cost. harvestOne collects
 * the loot drops, pays one seed for replanting from them or from the inventory, and scatters the
 * rest.
 */
package com.example.farming;

import com.example.mixin.CropBlockAccessor;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Right-clicking a mature crop harvests and replants it. With a hoe, a square
 * area is harvested (hoe material decides the area), each crop costing one
 * durability.
 */
public final class RightClickHarvest {
	private RightClickHarvest() {
	}

	/**
	 * @return true when the clicked block held a mature crop and was harvested.
	 *         Immature crops are left untouched.
	 */
	public static boolean tryHarvest(ServerPlayer player, ServerLevel level, ItemStack stack, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		CropInfo info = CropInfo.of(state);
		if (info == null || !info.mature()) {
			return false;
		}

		if (stack.getItem() instanceof HoeItem) {
			// The square includes the clicked crop, so no separate harvestOne call is made for it.
			harvestArea(player, level, stack, pos, hoeAreaSize(stack));
		} else {
			harvestOne(level, player, pos, state, info, stack);
		}
		return true;
	}

	private static void harvestArea(ServerPlayer player, ServerLevel level, ItemStack hoe, BlockPos center, int size) {
		// Same layout as tilling: size 4 (iron or gold) gives offsets -1..2, a 4×4 square whose
		// extra row lies on the positive side.
		int negOffset = (size - 1) / 2;
		int posOffset = size / 2;

		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		for (int dx = -negOffset; dx <= posOffset; dx++) {
			for (int dz = -negOffset; dz <= posOffset; dz++) {
				// Stops once hurtAndBreak has broken the hoe and emptied the stack.
				if (hoe.isEmpty()) {
					return;
				}
				cursor.set(center.getX() + dx, center.getY(), center.getZ() + dz);
				if (!player.isWithinBlockInteractionRange(cursor, 1.0) || !level.mayInteract(player, cursor)) {
					continue;
				}
				BlockState state = level.getBlockState(cursor);
				CropInfo info = CropInfo.of(state);
				if (info != null && info.mature()) {
					harvestOne(level, player, cursor.immutable(), state, info, hoe);
					hoe.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
				}
			}
		}
	}

	private static void harvestOne(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, CropInfo info, ItemStack tool) {
		// Loot-table drops for this block, computed with the player's tool.
		List<ItemStack> drops = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, tool);

		// Consume one seed for the replanted crop.
		if (consumeSeed(drops, info.seedItem(), player)) {
			// With a seed paid, the crop is reset to its youngest state in place; without one the
			// block is removed and nothing is replanted.
			level.setBlockAndUpdate(pos, info.resetState());
			level.playSound(
				null,
				pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
				SoundEvents.CROP_PLANTED, SoundSource.BLOCKS, 1.0F, 1.0F
			);
		} else {
			level.removeBlock(pos, false);
		}

		for (ItemStack drop : drops) {
			if (!drop.isEmpty()) {
				Block.popResource(level, pos, drop);
			}
		}
		// Uses the id of the state before harvest, so the effect matches the crop that was broken
		// rather than the replanted one.
		level.levelEvent(2001, pos, Block.getId(state));
	}

	/** Takes one seed out of the drop list, else out of the inventory. */
	private static boolean consumeSeed(List<ItemStack> drops, Item seedItem, ServerPlayer player) {
		for (ItemStack drop : drops) {
			// shrink edits the stack inside the drop list, so the seed paid means one fewer item
			// is dropped.
			if (drop.getItem() == seedItem && !drop.isEmpty()) {
				drop.shrink(1);
				return true;
			}
		}
		Inventory inventory = player.getInventory();
		int slot = inventory.findSlotMatchingItem(new ItemStack(seedItem));
		if (slot >= 0) {
			inventory.removeItem(slot, 1);
			return true;
		}
		return false;
	}

	private static int hoeAreaSize(ItemStack hoe) {
		Item item = hoe.getItem();
		if (item == Items.WOODEN_HOE) {
			return 2;
		}
		if (item == Items.STONE_HOE || item == Items.COPPER_HOE) {
			return 3;
		}
		if (item == Items.IRON_HOE || item == Items.GOLDEN_HOE) {
			return 4;
		}
		if (item == Items.DIAMOND_HOE) {
			return 5;
		}
		if (item == Items.NETHERITE_HOE) {
			return 6;
		}
		// Any other hoe.
		return 3;
	}

	/** Maturity, seed item and replant state of a harvestable crop. */
	private record CropInfo(boolean mature, Item seedItem, BlockState resetState) {
		/**
		 * Returns null for any block that is neither a CropBlock nor nether wart. Crops get their
		 * seed through CropBlockAccessor and are reset with getStateForAge(0). Nether wart keeps
		 * its other properties and only has AGE set to 0.
		 */
		static CropInfo of(BlockState state) {
			Block block = state.getBlock();
			if (block instanceof CropBlock crop) {
				Item seed = ((CropBlockAccessor) crop).vf$getBaseSeedId().asItem();
				return new CropInfo(crop.isMaxAge(state), seed, crop.getStateForAge(0));
			}
			if (block instanceof NetherWartBlock) {
				int age = state.getValue(NetherWartBlock.AGE);
				return new CropInfo(age >= NetherWartBlock.MAX_AGE, Items.NETHER_WART, state.setValue(NetherWartBlock.AGE, 0));
			}
			return null;
		}
	}
}
