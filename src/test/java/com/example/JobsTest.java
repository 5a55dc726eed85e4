/*
 * Runs each job of the mod against the example host and checks the world it leaves behind: glass
 * frame registration, placing, dropping and rendering, tree felling with leaf decay, right-click
 * harvesting, hoe area harvesting and tilling, ingot repair of anvils, anvil costs and paired
 * doors. Before every test a fresh server, level and player are built, so no block or entity
 * carries over from one test to the next. Main's helpers set blocks, click faces and collect
 * drops, and the assertions read block states and item entities back from the level.
 */
package com.example;

import static example.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.glassitemframe.*;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.*;

class JobsTest {
	@BeforeEach
	void startHost() {
		start();
	}

	/**
	 * Compares only the block, so state properties such as age or facing don't affect the result.
	 */
	static void assertBlock(Block block, int x, int y, int z) {
		assertEquals(block, at(x, y, z).getBlock());
	}

	@Test
	void startRegistersGlassFrameAfterGlowFrame() {
		// One identifier names the item, the entity type and the model block, and the item must
		// sit directly after the glow item frame in the functional blocks tab.
		Identifier id = TemplateMod.id("glass_item_frame");
		assertSame(ModGlassItemFrame.ITEM, BuiltInRegistries.ITEM.getValue(id));
		assertSame(ModGlassItemFrame.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE.getValue(id));
		assertSame(ModGlassItemFrame.MODEL_BLOCK, BuiltInRegistries.BLOCK.getValue(id));
		List<Item> tab = CreativeModeTabs.FUNCTIONAL_BLOCKS.getDisplayItems();
		assertEquals(tab.indexOf(Items.GLOW_ITEM_FRAME) + 1, tab.indexOf(ModGlassItemFrame.ITEM));
	}

	@Test
	void treeFellingAndLeafDecay() {
		// Breaking a leaf of the tree at x = -9, one block off its trunk at y = 3, must leave that
		// trunk standing.
		tree(-9);
		player.gameMode.destroyBlock(pos(-8, 3, 0));
		assertBlock(Blocks.OAK_LOG, -9, 0, 0);
		// fellTree breaks the log at (0, 0, 0) of a five-log trunk and then ticks 20 times; all
		// five logs drop, and the separate trunk at x = 9 stays.
		fellTree();
		assertBlock(Blocks.OAK_LOG, 9, 0, 0);
		assertEquals(5, drops().stream().filter((drop) -> drop.is(Items.OAK_LOG)).count());
		// After those ticks the canopy leaf at (2, 4, 0) has decayed, while the persistent leaf at
		// (-2, 3, -2) and the bridge leaf at (3, 4, 0), six blocks from the standing trunk at x =
		// 9, remain.
		assertBlock(Blocks.AIR, 2, 4, 0);
		assertBlock(Blocks.OAK_LEAVES, -2, 3, -2);
		assertBlock(Blocks.OAK_LEAVES, 3, 4, 0);
	}

	@Test
	void rightClickHarvestAndReplantSeed() {
		harvestByHand();
		// An empty hand resets ripe wheat to age 0, leaves age-6 wheat alone and resets grown
		// nether wart to its default state.
		assertEquals(List.of(WHEAT.getStateForAge(0), WHEAT.getStateForAge(6), Blocks.NETHER_WART.defaultBlockState()), List.of(at(0, 0, 1), at(0, 0, 2), at(0, 0, 3)));
		// This crop has no loot table, so it yields no seed to replant with.
		CropBlock lootless = new CropBlock(BlockBehaviour.Properties.of().noLootTable());
		set(0, 0, 4, lootless.getStateForAge(7));
		set(0, 0, 5, lootless.getStateForAge(7));
		player.getInventory().setItem(5, new ItemStack(Items.WHEAT_SEEDS));
		click(0, 0, 4, Direction.UP, ItemStack.EMPTY);
		click(0, 0, 5, Direction.UP, ItemStack.EMPTY);
		// The one wheat seed in slot 5 replants (0, 0, 4), so with none left (0, 0, 5) ends as air
		// and the slot is empty.
		assertEquals(lootless.getStateForAge(0), at(0, 0, 4));
		assertTrue(player.getInventory().getItem(5).isEmpty());
		assertBlock(Blocks.AIR, 0, 0, 5);
	}

	@Test
	void hoeHarvestAreaUntilItBreaks() {
		// Clicked on (0, 0, 0) in a 7x7 field of ripe wheat, the netherite hoe ends at 36 damage;
		// (-2, 0, 3) is replanted while (-3, 0, 0) stays ripe.
		assertEquals(36, useHoe(Items.NETHERITE_HOE, 0, true).getDamageValue());
		assertEquals(WHEAT.getStateForAge(0), at(-2, 0, 3));
		assertTrue(WHEAT.isMaxAge(at(-3, 0, 0)));
		// A wooden hoe starting at 57 damage is used up during the sweep, and (1, 0, 0) stays
		// ripe.
		assertTrue(useHoe(Items.WOODEN_HOE, 57, true).isEmpty());
		assertTrue(WHEAT.isMaxAge(at(1, 0, 0)));
	}

	@Test
	void hoeAreaTilling() {
		// On a 7x7 dirt field an iron hoe takes 8 damage and tills (-1, 0, -1), but not (1, 0, 1),
		// which has dirt above it, nor (2, 0, 0).
		assertEquals(8, useHoe(Items.IRON_HOE, 0, false).getDamageValue());
		assertBlock(Blocks.FARMLAND, -1, 0, -1);
		assertBlock(Blocks.DIRT, 1, 0, 1);
		assertBlock(Blocks.DIRT, 2, 0, 0);
		player.setShiftKeyDown(true);
		// While sneaking, only the clicked block is tilled, for 1 damage, so its neighbour (0, 0,
		// -1) stays dirt.
		assertEquals(1, useHoe(Items.IRON_HOE, 0, false).getDamageValue());
		assertBlock(Blocks.DIRT, 0, 0, -1);
		player.setShiftKeyDown(false);
		// With spawn protection off and the player moved to (-4, 0, -4), a netherite hoe tills
		// (-2, 0, -2) while (0, 0, 0) and (2, 0, 2) stay dirt.
		level.spawnProtection = 0;
		player.setPos(pos(-4, 0, -4));
		useHoe(Items.NETHERITE_HOE, 0, false);
		assertBlock(Blocks.FARMLAND, -2, 0, -2);
		assertBlock(Blocks.DIRT, 0, 0, 0);
		assertBlock(Blocks.DIRT, 2, 0, 2);
	}

	@Test
	void anvilRepair() {
		set(0, 0, 1, Blocks.DAMAGED_ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, Direction.EAST));
		ItemStack ingots = new ItemStack(Items.IRON_INGOT, 5);
		// Each ingot click raises the anvil one step and spends one ingot, and the anvil keeps its
		// facing; the wheat click changes nothing.
		click(0, 0, 1, Direction.UP, ingots);
		assertEquals(Blocks.CHIPPED_ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, Direction.EAST), at(0, 0, 1));
		click(0, 0, 1, Direction.UP, new ItemStack(Items.WHEAT));
		click(0, 0, 1, Direction.UP, ingots);
		click(0, 0, 1, Direction.UP, ingots);
		assertBlock(Blocks.ANVIL, 0, 0, 1);
		// Of the 5 ingots, two are spent going from damaged to chipped to intact, and the click on
		// the intact anvil spends none, which leaves 3.
		assertEquals(3, ingots.getCount());
	}

	@Test
	void anvilCosts() {
		player.experienceLevel = 50;
		// With 50 levels, one hoe with prior work 39 and 4 ingots gives a result, but a stack of
		// two hoes gives none.
		assertFalse(anvil(1, 39, 4, null).getResult().isEmpty());
		assertTrue(anvil(2, 39, 4, null).getResult().isEmpty());
		// A repair with 4 ingots plus a rename, at prior work 0, costs 5 levels.
		assertEquals(5, anvil(1, 0, 4, "Digger").getCost());
		player.experienceLevel = 0;
		// A rename alone costs 0 levels, and a player with no levels can still take the result.
		AnvilMenu rename = anvil(1, 5, 0, "Digger");
		assertEquals(0, rename.getCost());
		assertEquals("Digger", rename.getResult().getHoverName());
		assertTrue(rename.mayPickup(player, true));
	}

	@Test
	void doubleDoors() {
		placeDoors();
		// Doors stand at x = -1 to 3; clicking x = 0 also opens its partner at -1, while clicking
		// x = 2 opens only itself, because x = 1 faces south and x = 3 shares its hinge side.
		click(0, 0, 0, Direction.NORTH, ItemStack.EMPTY);
		click(2, 0, 0, Direction.NORTH, ItemStack.EMPTY);
		assertEquals(List.of(true, true, false, true, false), doors());
		set(1, 0, 0, Blocks.IRON_DOOR.defaultBlockState());
		click(-1, 0, 0, Direction.NORTH, ItemStack.EMPTY);
		((DoorBlock) Blocks.OAK_DOOR).setOpen(null, level, at(0, 0, 0), pos(0, 0, 0), true);
		assertEquals(List.of(true, true, false, true, false), doors());
		((DoorBlock) Blocks.OAK_DOOR).setOpen(null, level, at(0, 0, 0), pos(0, 0, 0), false);
		// setOpen on x = 0 moves its partner at x = -1 with it, and the iron door at x = 1 stays
		// shut throughout.
		assertEquals(List.of(false, false, false, true, false), doors());
		set(-2, 0, 0, Blocks.REDSTONE_BLOCK.defaultBlockState());
		// A redstone block beside x = -1 opens the whole pair.
		assertEquals(List.of(true, true, false, true, false), doors());
	}

	@Test
	void glassFramePlacingAndDropping() {
		ItemStack frames = new ItemStack(ModGlassItemFrame.ITEM, 2);
		// The frame goes on the block east of the clicked one, faces east and uses up one of the
		// two items.
		click(0, 1, 0, Direction.EAST, frames);
		GlassItemFrame frame = (GlassItemFrame) level.entities.get(0);
		assertEquals(pos(1, 1, 0), frame.blockPosition());
		assertEquals(Direction.EAST, frame.getDirection());
		assertEquals(1, frames.getCount());
		frame.setItem(new ItemStack(Items.WHEAT));
		frame.dropItem(level, player);
		// A broken frame that holds wheat drops the frame item first, then the wheat.
		assertEquals(List.of(ModGlassItemFrame.ITEM, Items.WHEAT), drops().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void glassFrameRendering() {
		GlassItemFrame frame = ModGlassItemFrame.ENTITY_TYPE.create(level);
		// The frame model appears only while the frame is visible and empty.
		assertEquals(List.of("template-mod:block/glass_item_frame"), render(frame).frameModel);
		frame.setInvisible(true);
		assertEquals(List.of(), render(frame).frameModel);
		frame.setInvisible(false);
		frame.setItem(new ItemStack(Items.WHEAT));
		assertEquals(List.of(), render(frame).frameModel);
	}
}
