/*
 * Places a GlassItemFrame entity when the item is used against a block, then takes one item from
 * the held stack and reports SUCCESS.
 */
package com.example.glassitemframe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class GlassItemFrameItem extends Item {
	public GlassItemFrameItem(EntityType<GlassItemFrame> type, Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Direction face = context.getClickedFace();
		// The frame hangs in front of the clicked face, facing out of it.
		BlockPos pos = context.getClickedPos().relative(face);
		Level level = context.getLevel();
		// Example: using it on the east face of (0, 1, 0) spawns the frame at (1, 1, 0), facing
		// east.
		level.addFreshEntity(new GlassItemFrame(level, pos, face));
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
