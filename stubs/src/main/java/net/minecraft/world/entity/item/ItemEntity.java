// Host stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private final ItemStack item;
	public ItemEntity(Level level, BlockPos pos, ItemStack item) { super(level); setPos(pos); this.item = item; }
	public ItemStack getItem() { return item; }
}
