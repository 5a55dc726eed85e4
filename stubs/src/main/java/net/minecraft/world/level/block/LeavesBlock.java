// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
	public static final Property<Boolean> PERSISTENT = new Property<>("persistent");
	public static final int DECAY_DISTANCE = 7;
	public LeavesBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(PERSISTENT, false)); }
}
