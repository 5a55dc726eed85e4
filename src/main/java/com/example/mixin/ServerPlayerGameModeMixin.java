package com.example.mixin;

import com.example.anvil.AnvilRepair;
import com.example.farming.HoeAreaTilling;
import com.example.farming.RightClickHarvest;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks the server-side right-click on a block to run right-click harvesting, area tilling
 * with a hoe and anvil repair before any vanilla handling.
 */
@Mixin(ServerPlayerGameMode.class)
public class ServerPlayerGameModeMixin {
	@Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
	private void vf$rightClickHarvestAndTill(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<InteractionResult> cir) {
		// Spectators never harvest, till or repair.
		if (player.isSpectator() || !(level instanceof ServerLevel serverLevel)) {
			return;
		}

		// Handlers run in order and short-circuit: the first that returns true wins, so a harvest
		// stops tilling and repair for the same click.
		if (RightClickHarvest.tryHarvest(player, serverLevel, stack, hitResult.getBlockPos())
				|| HoeAreaTilling.tryTill(player, serverLevel, stack, hand, hitResult)
				|| AnvilRepair.tryRepair(player, serverLevel, stack, hitResult.getBlockPos())) {
			// Handled: skip the vanilla interaction.
			cir.setReturnValue(InteractionResult.SUCCESS_SERVER);
		}
	}
}
