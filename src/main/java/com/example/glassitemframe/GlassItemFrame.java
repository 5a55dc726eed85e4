package com.example.glassitemframe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** See {@link ModGlassItemFrame}. */
public class GlassItemFrame extends ItemFrame {
	/** Used by the mod's EntityType builder. */
	public GlassItemFrame(EntityType<? extends GlassItemFrame> type, Level level) {
		// Entity types instantiate through this constructor, so it must keep this exact signature
		// to match the GlassItemFrame::new reference in the builder.
		super(type, level);
	}

	/** Used when the placement item places this frame on a wall. */
	public GlassItemFrame(Level level, BlockPos pos, Direction facing) {
		// Uses the registered type, so ModGlassItemFrame.ENTITY_TYPE must already be initialized
		// before any frame is placed.
		super(ModGlassItemFrame.ENTITY_TYPE, level, pos, facing);
	}

	/** Drops keep our own item so the frame is never swapped back to vanilla. */
	@Override
	protected ItemStack getFrameItemStack() {
		return new ItemStack(ModGlassItemFrame.ITEM);
	}
}
