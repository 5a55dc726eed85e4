// Host stand-in.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block AIR = register("air", Block::new);
	public static final Block DIRT = register("dirt", Block::new);
	public static final Block GRASS_BLOCK = register("grass_block", Block::new);
	public static final Block FARMLAND = register("farmland", Block::new);
	public static final Block REDSTONE_BLOCK = register("redstone_block", Block::new);
	public static final Block OAK_LOG = register("oak_log", Block::new);
	public static final Block OAK_LEAVES = register("oak_leaves", LeavesBlock::new);
	public static final Block WHEAT = register("wheat", CropBlock::new);
	public static final Block NETHER_WART = register("nether_wart", NetherWartBlock::new);
	public static final Block ANVIL = register("anvil", AnvilBlock::new);
	public static final Block CHIPPED_ANVIL = register("chipped_anvil", AnvilBlock::new);
	public static final Block DAMAGED_ANVIL = register("damaged_anvil", AnvilBlock::new);
	public static final Block OAK_DOOR = register("oak_door", DoorBlock::new);
	public static final Block IRON_DOOR = register("iron_door", DoorBlock::new);
	/**
	 * Blocks are not put in any registry here, unlike items.
	 */
	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
		return factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name))));
	}
}
