// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	private final ItemStack[] items = new ItemStack[41];
	public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public void removeItem(int slot, int count) { items[slot].shrink(count); }
	/**
	 * Matches item type only; Minecraft also compares components.
	 */
	public int findSlotMatchingItem(ItemStack stack) {
		for (int slot = 0; slot < items.length; slot++) {
			if (!items[slot].isEmpty() && items[slot].is(stack.getItem())) { return slot; }
		}
		return -1;
	}
}
