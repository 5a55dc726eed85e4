// Host stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item AIR = register("air");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item WHEAT = register("wheat");
	public static final Item WHEAT_SEEDS = register("wheat_seeds");
	public static final Item NETHER_WART = register("nether_wart");
	public static final Item OAK_LOG = register("oak_log");
	public static final Item ANVIL = register("anvil");
	public static final Item ITEM_FRAME = register("item_frame");
	public static final Item GLOW_ITEM_FRAME = register("glow_item_frame");
	/**
	 * Only the iron hoe gets a repair material here; Minecraft gives every hoe tier one.
	 */
	public static final Item WOODEN_HOE = hoe("wooden_hoe", 59, null);
	public static final Item STONE_HOE = hoe("stone_hoe", 131, null);
	public static final Item COPPER_HOE = hoe("copper_hoe", 190, null);
	public static final Item IRON_HOE = hoe("iron_hoe", 250, IRON_INGOT);
	public static final Item GOLDEN_HOE = hoe("golden_hoe", 32, null);
	public static final Item DIAMOND_HOE = hoe("diamond_hoe", 1561, null);
	public static final Item NETHERITE_HOE = hoe("netherite_hoe", 2031, null);
	public static Item byId(Identifier id) { Item item = BuiltInRegistries.ITEM.getValue(id); return item == null ? AIR : item; }
	/**
	 * Plain items, where Minecraft uses block items or placing items for seeds, anvils and frames.
	 */
	private static Item register(String name) { return register(name, Item::new, new Item.Properties()); }
	private static Item hoe(String name, int durability, Item repairItem) { return register(name, HoeItem::new, new Item.Properties().durability(durability).repairable(repairItem)); }
	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
	}
}
