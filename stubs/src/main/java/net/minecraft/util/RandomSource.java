// Host stand-in.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
	public RandomSource(long seed) { super(seed); }
}
