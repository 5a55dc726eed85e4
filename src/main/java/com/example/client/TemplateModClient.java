/*
 * Binds the glass item frame entity type to its renderer at client startup, so those entities are
 * drawn by GlassItemFrameRenderer.
 */
package com.example.client;

import com.example.client.glassitemframe.GlassItemFrameRenderer;
import com.example.glassitemframe.ModGlassItemFrame;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderers;

public class TemplateModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRenderers.register(ModGlassItemFrame.ENTITY_TYPE, GlassItemFrameRenderer::new);
	}
}
