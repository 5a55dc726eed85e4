// Host stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);
	class Context {
		private final BlockModelResolver blockModelResolver = new BlockModelResolver();
		public BlockModelResolver getBlockModelResolver() { return blockModelResolver; }
	}
}
