// Host stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public final class BlockTags {
	public static final TagKey<Block> LEAVES = new TagKey<>((block) -> block instanceof LeavesBlock);
	/**
	 * Only oak logs, unlike Minecraft's tag.
	 */
	public static final TagKey<Block> OVERWORLD_NATURAL_LOGS = new TagKey<>((block) -> block == Blocks.OAK_LOG);
}
