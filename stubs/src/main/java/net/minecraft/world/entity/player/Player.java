// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	private final Inventory inventory = new Inventory();
	public int experienceLevel;
	public boolean creative;
	public boolean spectator;
	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand == InteractionHand.MAIN_HAND ? 0 : 40); }
	public boolean isSpectator() { return spectator; }
	/**
	 * Fixed 4.5 reach from a standing eye over the feet block's centre; Minecraft reads the reach
	 * attribute.
	 */
	public boolean isWithinBlockInteractionRange(BlockPos pos, double buffer) {
		BlockPos feet = blockPosition();
		double dx = gap(pos.getX(), feet.getX() + 0.5);
		double dy = gap(pos.getY(), feet.getY() + 1.62);
		double dz = gap(pos.getZ(), feet.getZ() + 0.5);
		return dx * dx + dy * dy + dz * dz < (4.5 + buffer) * (4.5 + buffer);
	}
	private static double gap(int blockMin, double eye) { return Math.max(0, Math.max(blockMin - eye, eye - blockMin - 1)); }
}
