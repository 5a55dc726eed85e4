/*
 * Extends hoe tilling from the clicked block to a square on the same Y level. tryTill requires a
 * hoe and a clicked block present in the tillable table read through HoeItemAccessor. It then
 * walks each square position and hands it to tillOne, which runs that block's predicate and action
 * pair and charges one durability per block tilled.
 */
package com.example.farming;

import com.example.mixin.HoeItemAccessor;
import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Tills a {@code width × width} area around a right-clicked tillable block
 * (hoe material decides the width; sneaking tills only the clicked block). Each
 * tilled block costs one durability.
 */
public final class HoeAreaTilling {
	private HoeAreaTilling() {
	}

	/**
	 * @return true when at least one block was tilled.
	 */
	public static boolean tryTill(ServerPlayer player, ServerLevel level, ItemStack hoe, InteractionHand hand, BlockHitResult hit) {
		if (!(hoe.getItem() instanceof HoeItem)) {
			return false;
		}
		BlockPos center = hit.getBlockPos();
		if (!HoeItemAccessor.vf$tillables().containsKey(level.getBlockState(center).getBlock())) {
			return false;
		}

		// Sneaking forces width 1. For an even width the extra row falls on the positive side:
		// width 4 gives negOffset 1 and posOffset 2, so offsets run -1..2.
		int size = player.isShiftKeyDown() ? 1 : tillAreaSize(hoe.getItem());
		int negOffset = (size - 1) / 2;
		int posOffset = size / 2;

		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		boolean tilledAny = false;

		for (int dx = -negOffset; dx <= posOffset; dx++) {
			for (int dz = -negOffset; dz <= posOffset; dz++) {
				// hurtAndBreak leaves the stack empty once the hoe breaks, so the walk stops there
				// instead of tilling with a broken tool.
				if (hoe.isEmpty()) {
					return tilledAny;
				}
				cursor.set(center.getX() + dx, center.getY(), center.getZ() + dz);
				// Skips positions out of reach (with a one-block margin) or that the level does
				// not let this player change.
				if (!player.isWithinBlockInteractionRange(cursor, 1.0) || !level.mayInteract(player, cursor)) {
					continue;
				}
				// Keep the real hit on the clicked block; synthesize a top-face hit for the rest.
				BlockHitResult target = (dx == 0 && dz == 0)
					? hit
					: new BlockHitResult(Vec3.atCenterOf(cursor), Direction.UP, cursor.immutable(), false);
				// Only the centre was checked against the tillable table above, so tillOne checks
				// each neighbour and returns false for those that are not tillable.
				if (tillOne(player, level, hoe, hand, target)) {
					tilledAny = true;
				}
			}
		}

		return tilledAny;
	}

	/** Tills a single block using the vanilla tillable logic. */
	private static boolean tillOne(ServerPlayer player, ServerLevel level, ItemStack hoe, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.getBlockPos();
		Block block = level.getBlockState(pos).getBlock();
		Pair<Predicate<UseOnContext>, Consumer<UseOnContext>> tillable = HoeItemAccessor.vf$tillables().get(block);
		if (tillable == null) {
			return false;
		}

		UseOnContext context = new UseOnContext(player, hand, hit);
		// A failed predicate leaves the block as it is, with no sound and no durability cost.
		if (!tillable.getFirst().test(context)) {
			return false;
		}

		level.playSound(player, pos, SoundEvents.HOE_TILL, SoundSource.BLOCKS, 1.0F, 1.0F);
		tillable.getSecond().accept(context);
		hoe.hurtAndBreak(1, player, hand.asEquipmentSlot());
		return true;
	}

	/**
	 * Maps hoe material to square width; for example netherite's 5 gives offsets -2..2, a 5×5
	 * square.
	 */
	private static int tillAreaSize(Item item) {
		if (item == Items.WOODEN_HOE) {
			return 1;
		}
		if (item == Items.STONE_HOE || item == Items.COPPER_HOE) {
			return 2;
		}
		if (item == Items.IRON_HOE || item == Items.GOLDEN_HOE) {
			return 3;
		}
		if (item == Items.DIAMOND_HOE) {
			return 4;
		}
		if (item == Items.NETHERITE_HOE) {
			return 5;
		}
		// Any other hoe.
		return 2;
	}
}
