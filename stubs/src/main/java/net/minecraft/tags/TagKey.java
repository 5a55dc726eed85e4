// Host stand-in.
package net.minecraft.tags;

import java.util.function.*;

/**
 * Membership is a predicate here, not registry data.
 */
public record TagKey<T>(Predicate<T> members) {
}
