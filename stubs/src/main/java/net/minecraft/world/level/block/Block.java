// Host stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2;
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) { super(properties); }
	public final BlockState defaultBlockState() { return defaultState; }
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	@Override public Item asItem() { return Items.byId(id); }
	@Override public String toString() { return id.toString(); }
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}
	public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock) { }
	/**
	 * Drops the block's own item; Minecraft reads the block's loot table.
	 */
	protected List<ItemStack> getLoot(BlockState state, Level level) { return asItem() == Items.AIR ? List.of() : List.of(new ItemStack(this)); }
	public static List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		Block block = state.getBlock();
		return block.hasLootTable ? new ArrayList<>(block.getLoot(state, level)) : new ArrayList<>();
	}
	public static void dropResources(BlockState state, Level level, BlockPos pos) {
		for (ItemStack drop : getDrops(state, level, pos, null, null, ItemStack.EMPTY)) { popResource(level, pos, drop); }
	}
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		// Ignores the doTileDrops rule and the random offset Minecraft applies.
		if (!stack.isEmpty()) { level.addFreshEntity(new ItemEntity(level, pos, stack)); }
	}
	/**
	 * Uses the hash code, not Minecraft's state registry id.
	 */
	public static int getId(BlockState state) { return state.hashCode(); }
}
