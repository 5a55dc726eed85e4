package com.example.glassitemframe;

import com.example.TemplateMod;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Registers the Glass Item Frame: its entity type, its placement item and a model block
 * that shares the same id, and adds the item to the functional blocks creative tab.
 */
public final class ModGlassItemFrame {
	private static final Identifier ID = TemplateMod.id("glass_item_frame");

	/** The hanging frame entity. */
	public static final EntityType<GlassItemFrame> ENTITY_TYPE = buildEntityType();

	/** The item that places the frame. */
	public static final Item ITEM = buildItem();

	/** Model-only block registered under the frame's id. */
	public static final Block MODEL_BLOCK = buildModelBlock();

	private ModGlassItemFrame() {
	}

	public static void register() {
		// Only the tab contents are changed here; the registrations themselves run when this class
		// is first loaded, which this call triggers.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS)
				.register((output) -> output.insertAfter(Items.GLOW_ITEM_FRAME, ITEM));
	}

	private static EntityType<GlassItemFrame> buildEntityType() {
		// ID is declared before the three static fields, so it is set before this runs.
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, ID);
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key,
				EntityType.Builder.<GlassItemFrame>of(GlassItemFrame::new, MobCategory.MISC)
						.noLootTable()
						.sized(0.5f, 0.5f)
						.eyeHeight(0.0f)
						.clientTrackingRange(10)
						.updateInterval(Integer.MAX_VALUE)
						.build(key));
	}

	private static Item buildItem() {
		// Runs after buildEntityType because ITEM is declared after ENTITY_TYPE; reordering the
		// fields would pass a null type here.
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ID);
		Item.Properties properties = new Item.Properties().setId(key);
		return Registry.register(BuiltInRegistries.ITEM, key,
				new GlassItemFrameItem(ENTITY_TYPE, properties));
	}

	private static Block buildModelBlock() {
		// Shares ID with the entity and item; the three registries are separate, so the same id
		// does not clash.
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, ID);
		// No collision, no occlusion and no loot: the block only carries a model.
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.of()
				.setId(blockKey)
				.noCollision()
				.noOcclusion()
				.noLootTable();
		return Registry.register(BuiltInRegistries.BLOCK, blockKey, new Block(properties));
	}
}
