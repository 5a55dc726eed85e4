// Host stand-in.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Identifier location) {
	/**
	 * Keeps only the location, unlike Minecraft, whose keys also keep the registry.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new ResourceKey<>(location); }
}
