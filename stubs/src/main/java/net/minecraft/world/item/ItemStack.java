// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private int damage;
	public int repairCost;
	public String customName;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public int getCount() { return count; }
	public void shrink(int amount) { count -= amount; }
	public boolean isDamageableItem() { return item.maxDamage > 0; }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int damage) { this.damage = damage; }
	public int getMaxDamage() { return item.maxDamage; }
	public boolean isValidRepairItem(ItemStack stack) { return item.repairItem != null && stack.is(item.repairItem); }
	/**
	 * Falls back to the item id; Minecraft returns the translated name as a Component.
	 */
	public String getHoverName() { return customName != null ? customName : item.toString(); }
	public void consume(int amount, Entity entity) {
		if (!(entity instanceof Player player && player.creative)) { shrink(amount); }
	}
	/**
	 * Ignores Unbreaking, unlike Minecraft.
	 */
	public void hurtAndBreak(int amount, Entity entity, EquipmentSlot slot) {
		if (!isDamageableItem() || entity instanceof Player player && player.creative) { return; }
		damage += amount;
		if (damage >= getMaxDamage()) {
			shrink(1);
			damage = 0;
		}
	}
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.repairCost = repairCost;
		copy.customName = customName;
		return copy;
	}
	@Override
	public String toString() {
		return count + " " + getHoverName() + (damage > 0 ? " damaged " + damage : "");
	}
}
