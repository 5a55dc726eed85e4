// Host stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected final Identifier id;
	protected final boolean hasLootTable;
	protected BlockBehaviour(Properties properties) { this.id = properties.id; this.hasLootTable = !properties.noLootTable; }
	public static class Properties {
		private Identifier id;
		private boolean noLootTable;
		public static Properties of() { return new Properties(); }
		public Properties setId(ResourceKey<Block> key) { id = key.location(); return this; }
		/**
		 * No effect here; collision and occlusion are not modelled.
		 */
		public Properties noCollision() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties noLootTable() { noLootTable = true; return this; }
	}
}
