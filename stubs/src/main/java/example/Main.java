// The example: plays the host's part, starting it with the mod loaded, and runs each of the mod's jobs.
package example;

import com.example.glassitemframe.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public final class Main {
	public static final CropBlock WHEAT = (CropBlock) Blocks.WHEAT;
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;

	public static void start() {
		server = new MinecraftServer();
		level = server.overworld();
		player = new ServerPlayer(level);
	}

	public static BlockPos pos(int x, int y, int z) { return new BlockPos(x, y, z); }
	public static BlockState at(int x, int y, int z) { return level.getBlockState(pos(x, y, z)); }
	public static void set(int x, int y, int z, BlockState state) { level.setBlock(pos(x, y, z), state, 3); }

	public static List<ItemStack> drops() {
		return level.entities.stream().filter(ItemEntity.class::isInstance).map((entity) -> ((ItemEntity) entity).getItem()).toList();
	}

	public static InteractionResult click(int x, int y, int z, Direction face, ItemStack stack) {
		player.getInventory().setItem(0, stack);
		return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos(x, y, z)), face, pos(x, y, z), false));
	}

	public static void tree(int x) {
		for (int y = 0; y < 5; y++) {
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					boolean trunk = dx == 0 && dz == 0;
					if (trunk || y >= 3) {
						set(x + dx, y, dz, (trunk ? Blocks.OAK_LOG : Blocks.OAK_LEAVES).defaultBlockState());
					}
				}
			}
		}
	}

	public static void fellTree() {
		tree(0);
		tree(9);
		for (int x = 3; x <= 6; x++) {
			set(x, 4, 0, Blocks.OAK_LEAVES.defaultBlockState());
		}
		set(-2, 3, -2, Blocks.OAK_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true));
		player.gameMode.destroyBlock(pos(0, 0, 0));
		for (int tick = 0; tick < 20; tick++) {
			server.tickServer();
		}
		System.out.println("Felled: " + drops() + ", other tree " + at(9, 4, 0) + "; 20 ticks on, leaves " + at(1, 4, 1) + ", persistent " + at(-2, 3, -2) + ", 6 from the other tree " + at(3, 4, 0));
	}

	public static void harvestByHand() {
		set(0, 0, 1, WHEAT.getStateForAge(7));
		set(0, 0, 2, WHEAT.getStateForAge(6));
		set(0, 0, 3, Blocks.NETHER_WART.defaultBlockState().setValue(NetherWartBlock.AGE, 3));
		for (int z = 1; z <= 3; z++) {
			click(0, 0, z, Direction.UP, ItemStack.EMPTY);
		}
		System.out.println("By hand: " + at(0, 0, 1) + " " + at(0, 0, 2) + " " + at(0, 0, 3) + ", drops " + drops());
	}

	public static ItemStack useHoe(Item item, int damage, boolean onWheat) {
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				set(x, 0, z, onWheat ? WHEAT.getStateForAge(7) : Blocks.DIRT.defaultBlockState());
			}
		}
		set(1, 1, 1, Blocks.DIRT.defaultBlockState());
		ItemStack hoe = new ItemStack(item);
		hoe.setDamageValue(damage);
		click(0, 0, 0, Direction.UP, hoe);
		System.out.println(item + ": " + at(2, 0, 2) + ", " + at(3, 0, 3) + " beyond, " + hoe);
		return hoe;
	}

	public static AnvilMenu anvil(int count, int priorWork, int ingots, String name) {
		ItemStack hoe = new ItemStack(Items.IRON_HOE, count);
		hoe.setDamageValue(200);
		hoe.repairCost = priorWork;
		AnvilMenu menu = new AnvilMenu(player);
		menu.setItem(0, hoe);
		menu.setItem(1, new ItemStack(Items.IRON_INGOT, ingots));
		menu.setItemName(name);
		System.out.println("Anvil, " + hoe + ", " + ingots + " ingots, " + name + ": " + menu.getCost() + " levels, " + menu.getResult() + ", take " + menu.mayPickup(player, true));
		return menu;
	}

	// A pair at x = -1, 0; 1 faces south; 2, 3 share a hinge side.
	public static void placeDoors() {
		for (int x = -1; x <= 3; x++) {
			BlockState door = Blocks.OAK_DOOR.defaultBlockState().setValue(DoorBlock.FACING, x == 1 ? Direction.SOUTH : Direction.NORTH);
			set(x, 0, 0, door.setValue(DoorBlock.HINGE, x == 0 ? DoorHingeSide.RIGHT : DoorHingeSide.LEFT));
		}
	}

	public static List<Boolean> doors() {
		return List.of(-1, 0, 1, 2, 3).stream().map((x) -> at(x, 0, 0).getValue(DoorBlock.OPEN)).toList();
	}

	@SuppressWarnings("unchecked")
	public static ItemFrameRenderState render(GlassItemFrame frame) {
		Object renderer = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(ModGlassItemFrame.ENTITY_TYPE);
		ItemFrameRenderState state = new ItemFrameRenderState();
		((EntityRenderer<GlassItemFrame, ItemFrameRenderState>) renderer).extractRenderState(frame, state, 0);
		return state;
	}

	public static void main(String[] args) {
		start();
		System.out.println("Registered " + BuiltInRegistries.ENTITY_TYPE.getKey(ModGlassItemFrame.ENTITY_TYPE) + ", tab " + CreativeModeTabs.FUNCTIONAL_BLOCKS.getDisplayItems());
		fellTree();
		start();
		harvestByHand();
		useHoe(Items.IRON_HOE, 0, true);
		useHoe(Items.WOODEN_HOE, 57, true);
		useHoe(Items.DIAMOND_HOE, 0, false);
		set(0, 0, 1, Blocks.DAMAGED_ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, Direction.EAST));
		ItemStack ingots = new ItemStack(Items.IRON_INGOT, 3);
		for (ItemStack stack : List.of(ingots, ingots, ingots, new ItemStack(Items.WHEAT))) {
			System.out.println(stack.getItem() + " on anvil: " + click(0, 0, 1, Direction.UP, stack) + ", " + at(0, 0, 1) + ", " + ingots + " left");
		}
		player.experienceLevel = 50;
		anvil(1, 39, 4, null);
		anvil(2, 39, 4, null);
		player.experienceLevel = 0;
		anvil(1, 5, 0, "Digger");

		start();
		placeDoors();
		click(-1, 0, 0, Direction.NORTH, ItemStack.EMPTY);
		click(2, 0, 0, Direction.NORTH, ItemStack.EMPTY);
		System.out.println("Doors -1 to 3 open after clicking -1 and 2: " + doors());
		((DoorBlock) Blocks.OAK_DOOR).setOpen(null, level, at(0, 0, 0), pos(0, 0, 0), false);
		set(-2, 0, 0, Blocks.REDSTONE_BLOCK.defaultBlockState());
		System.out.println("after setOpen(0, false), then powering -1: " + doors());

		ItemStack frames = new ItemStack(ModGlassItemFrame.ITEM, 2);
		click(0, 1, 0, Direction.SOUTH, frames);
		GlassItemFrame frame = (GlassItemFrame) level.entities.get(0);
		System.out.println("Glass frame at " + frame.blockPosition() + ", " + frames + " left, model " + render(frame).frameModel);
		frame.setItem(new ItemStack(Items.WHEAT));
		System.out.println("holding wheat: model " + render(frame).frameModel);
		frame.dropItem(level, player);
		System.out.println("broken: " + drops());
	}
}
