// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class DoorBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing");
	public static final Property<Boolean> OPEN = new Property<>("open");
	public static final Property<DoorHingeSide> HINGE = new Property<>("hinge");
	public static final Property<DoubleBlockHalf> HALF = new Property<>("half");
	public static final Property<Boolean> POWERED = new Property<>("powered");
	public DoorBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OPEN, false)
				.setValue(HINGE, DoorHingeSide.LEFT).setValue(HALF, DoubleBlockHalf.LOWER).setValue(POWERED, false));
	}
	/**
	 * Toggles iron doors too and ignores the other half, unlike Minecraft.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		level.setBlock(pos, state.setValue(OPEN, !state.getValue(OPEN)), 10);
		return InteractionResult.SUCCESS;
	}
	@Override
	public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock) {
		// Checks only this half's neighbours; Minecraft also checks the other half.
		boolean powered = level.hasNeighborSignal(pos);
		if (neighborBlock != this && powered != state.getValue(POWERED)) {
			level.setBlock(pos, state.setValue(POWERED, powered).setValue(OPEN, powered), 2);
		}
	}
	public static boolean isWoodenDoor(BlockState state) { return state.is(Blocks.OAK_DOOR); }
	public void setOpen(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
		if (state.is(this) && state.getValue(OPEN) != open) { level.setBlock(pos, state.setValue(OPEN, open), 10); }
	}
}
