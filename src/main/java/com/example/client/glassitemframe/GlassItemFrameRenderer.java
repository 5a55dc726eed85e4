package com.example.client.glassitemframe;

import com.example.glassitemframe.GlassItemFrame;
import com.example.glassitemframe.ModGlassItemFrame;

import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemFrameRenderer;
import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;

/**
 * Item frame renderer for the glass item frame: draws the mod's frame block
 * model only while the frame is empty, and no frame model once it holds an item.
 */
public class GlassItemFrameRenderer extends ItemFrameRenderer<GlassItemFrame> {

	private final BlockModelResolver blockModelResolver;

	public GlassItemFrameRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.blockModelResolver = context.getBlockModelResolver();
	}

	@Override
	public void extractRenderState(GlassItemFrame frame, ItemFrameRenderState state, float tickProgress) {
		// The parent fills the state first, including the item and the invisible flag checked
		// next.
		super.extractRenderState(frame, state, tickProgress);
		if (state.isInvisible) {
			return;
		}

		// The parent's frame model is replaced, so an occupied frame shows only its item.
		if (frame.getItem().isEmpty()) {
			// Empty frame: show the frame's block model.
			this.blockModelResolver.update(state.frameModel, ModGlassItemFrame.MODEL_BLOCK.defaultBlockState(), BLOCK_DISPLAY_CONTEXT);
		} else {
			state.frameModel.clear();
		}
	}
}
