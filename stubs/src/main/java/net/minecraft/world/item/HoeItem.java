// Host stand-in.
package net.minecraft.world.item;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class HoeItem extends Item {
	private static final Pair<Predicate<UseOnContext>, Consumer<UseOnContext>> TO_FARMLAND = new Pair<>(
			(context) -> context.getClickedFace() != Direction.DOWN && context.getLevel().getBlockState(context.getClickedPos().above()).isAir(),
			(context) -> context.getLevel().setBlock(context.getClickedPos(), Blocks.FARMLAND.defaultBlockState(), 11));
	protected static final Map<Block, Pair<Predicate<UseOnContext>, Consumer<UseOnContext>>> TILLABLES = Map.of(
			Blocks.GRASS_BLOCK, TO_FARMLAND,
			Blocks.DIRT, TO_FARMLAND);
	/**
	 * No useOn, so hoes till nothing here; Minecraft tills via TILLABLES.
	 */
	public HoeItem(Properties properties) { super(properties); }
}
