// Host stand-in.
package net.minecraft.world.item;

public final class CreativeModeTabs {
	/**
	 * A tab object here; Minecraft keys this by ResourceKey.
	 */
	public static final CreativeModeTab FUNCTIONAL_BLOCKS = new CreativeModeTab(Items.ITEM_FRAME, Items.GLOW_ITEM_FRAME, Items.ANVIL);
}
