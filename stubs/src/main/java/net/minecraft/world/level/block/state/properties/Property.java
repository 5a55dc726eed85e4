// Host stand-in.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
	/**
	 * Gives just the name, unlike Minecraft's fuller toString.
	 */
	@Override public String toString() { return name; }
}
