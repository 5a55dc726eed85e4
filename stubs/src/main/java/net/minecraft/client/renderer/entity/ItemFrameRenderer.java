// Host stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.decoration.*;

public class ItemFrameRenderer<T extends ItemFrame> extends EntityRenderer<T, ItemFrameRenderState> {
	protected static final String BLOCK_DISPLAY_CONTEXT = "fixed";
	public ItemFrameRenderer(EntityRendererProvider.Context context) { }
	// An invisible frame draws only its item.
	@Override
	public void extractRenderState(T frame, ItemFrameRenderState state, float tickProgress) {
		state.isInvisible = frame.isInvisible();
		state.frameModel.clear();
		// Always the plain frame model here; Minecraft also picks glow and map variants.
		if (!state.isInvisible) { state.frameModel.add("minecraft:block/item_frame"); }
	}
}
