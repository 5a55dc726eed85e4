// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class AnvilBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing");
	/**
	 * Opens no menu when used, unlike Minecraft.
	 */
	public AnvilBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH)); }
}
