// Host stand-in.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class ItemFrame extends Entity {
	private Direction direction = Direction.SOUTH;
	private ItemStack item = ItemStack.EMPTY;
	private boolean invisible;
	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(level); }
	public ItemFrame(EntityType<? extends ItemFrame> type, Level level, BlockPos pos, Direction direction) {
		this(type, level);
		setPos(pos);
		this.direction = direction;
	}
	public Direction getDirection() { return direction; }
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack stack) { item = stack; }
	public boolean isInvisible() { return invisible; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }
	protected ItemStack getFrameItemStack() { return new ItemStack(Items.ITEM_FRAME); }
	/**
	 * Always drops the frame and its item and removes itself; Minecraft drops nothing for creative
	 * breakers.
	 */
	public void dropItem(ServerLevel level, Entity breaker) {
		Block.popResource(level, blockPosition(), getFrameItemStack());
		Block.popResource(level, blockPosition(), item);
		level().entities.remove(this);
	}
}
