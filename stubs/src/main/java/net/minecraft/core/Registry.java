// Host stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> entries = new HashMap<>();
	/**
	 * A repeated key replaces the entry here, whereas Minecraft's registry throws on a duplicate
	 * key.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.entries.put(key.location(), value); return value; }
	public T getValue(Identifier id) { return entries.get(id); }
	public Identifier getKey(T value) {
		return entries.entrySet().stream().filter((entry) -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
