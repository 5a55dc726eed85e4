// Host stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	/**
	 * Plain identifiers, where Minecraft uses SoundEvent objects.
	 */
	public static final Identifier ANVIL_USE = Identifier.withDefaultNamespace("block.anvil.use");
	public static final Identifier HOE_TILL = Identifier.withDefaultNamespace("item.hoe.till");
	public static final Identifier CROP_PLANTED = Identifier.withDefaultNamespace("item.crop.plant");
}
