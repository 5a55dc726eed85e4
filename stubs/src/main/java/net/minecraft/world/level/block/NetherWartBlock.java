// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class NetherWartBlock extends Block {
	public static final int MAX_AGE = 3;
	public static final Property<Integer> AGE = new Property<>("age");
	public NetherWartBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(AGE, 0)); }
}
