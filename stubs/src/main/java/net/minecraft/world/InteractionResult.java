// Host stand-in.
package net.minecraft.world;

/**
 * Only three results; Minecraft also has failing and consuming ones.
 */
public enum InteractionResult {
	SUCCESS, SUCCESS_SERVER, PASS
}
