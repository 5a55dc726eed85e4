package com.example.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Removes the anvil's "too expensive" cap for single items and makes pure renames free:
 * when only renaming, the cost is forced to 0 and the result can be taken at zero levels.
 */
@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {
	@Shadow
	@Final
	private DataSlot cost;

	@Shadow
	private boolean onlyRenaming;

	/**
	 * Replaces the too-expensive threshold (40) with no limit when the input stack holds a
	 * single item; stacks of more than one keep the vanilla threshold.
	 */
	@ModifyConstant(
			method = "createResult",
			constant = @Constant(intValue = 40, ordinal = 2)
	)
	private int vf$removeRepairCostCap(int tooExpensiveThreshold, @Local(name = "input") ItemStack input) {
		// A single item gets Integer.MAX_VALUE, so no cost ever counts as too expensive; with a
		// count of 2 the vanilla cap of 40 still applies.
		return input.getCount() > 1 ? tooExpensiveThreshold : Integer.MAX_VALUE;
	}

	@Inject(method = "createResult", at = @At("TAIL"))
	private void vf$freeRename(CallbackInfo ci) {
		if (this.onlyRenaming) {
			// Runs after vanilla has computed the cost, so it overrides whatever the rename would
			// have charged.
			this.cost.set(0);
		}
	}

	@Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
	private void vf$allowFreeRenamePickup(Player player, boolean hasItem, CallbackInfoReturnable<Boolean> cir) {
		// With the cost at 0, pickup is allowed without checking the player's levels; any other
		// case falls through to the vanilla check.
		if (this.onlyRenaming && this.cost.get() == 0) {
			cir.setReturnValue(true);
		}
	}
}
