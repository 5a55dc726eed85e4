// Host stand-in.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	/**
	 * Fires only Before listeners; Fabric also fires Canceled and After events.
	 */
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners) {
			if (!listener.beforeBlockBreak(level, player, pos, state, level.getBlockEntity(pos))) { return false; }
		}
		return level.destroyBlock(pos, true, player);
	}
	/**
	 * Ignores sneaking and spectator mode, unlike Minecraft.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		BlockState state = level.getBlockState(hitResult.getBlockPos());
		InteractionResult result = state.getBlock().useWithoutItem(state, level, hitResult.getBlockPos(), player, hitResult);
		if (result != InteractionResult.PASS) { return result; }
		return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(player, hand, hitResult));
	}
}
