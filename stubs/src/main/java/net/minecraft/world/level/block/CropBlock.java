// Host stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
	public static final Property<Integer> AGE = new Property<>("age");
	public CropBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(AGE, 0)); }
	public boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= 7; }
	public BlockState getStateForAge(int age) { return defaultBlockState().setValue(AGE, age); }
	protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }
	// Ripe: produce and one to four seeds; unripe: one seed.
	@Override
	protected List<ItemStack> getLoot(BlockState state, Level level) {
		if (!isMaxAge(state)) { return List.of(new ItemStack(getBaseSeedId())); }
		return List.of(new ItemStack(Items.WHEAT), new ItemStack(getBaseSeedId(), 1 + level.getRandom().nextInt(4)));
	}
}
