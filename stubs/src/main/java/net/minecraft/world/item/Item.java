// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	private final Identifier id;
	final int maxDamage;
	final Item repairItem;
	public Item(Properties properties) { this.id = properties.id; this.maxDamage = properties.maxDamage; this.repairItem = properties.repairItem; }
	@Override public Item asItem() { return this; }
	@Override public String toString() { return id.toString(); }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public static class Properties {
		private Identifier id;
		private int maxDamage;
		private Item repairItem;
		public Properties setId(ResourceKey<Item> key) { id = key.location(); return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties repairable(Item item) { repairItem = item; return this; }
	}
}
