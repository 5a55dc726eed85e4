// Host stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class AnvilMenu {
	private final Player player;
	private final ItemStack[] inputSlots = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final DataSlot cost = new DataSlot();
	private boolean onlyRenaming;
	private String itemName;
	private ItemStack result = ItemStack.EMPTY;
	public AnvilMenu(Player player) { this.player = player; }
	public void setItem(int slot, ItemStack stack) { inputSlots[slot] = stack; createResult(); }
	public void setItemName(String name) { itemName = name; createResult(); }
	public ItemStack getResult() { return result; }
	public int getCost() { return cost.get(); }
	public void createResult() {
		ItemStack input = inputSlots[0];
		ItemStack addition = inputSlots[1];
		ItemStack output = input.copy();
		onlyRenaming = false;
		// Merging two tools or applying books gives no result here, unlike Minecraft.
		if (input.isEmpty() || !addition.isEmpty() && !(output.isDamageableItem() && output.isValidRepairItem(addition))) {
			result = ItemStack.EMPTY;
			cost.set(0);
			return;
		}
		int levels = 0;
		int priorWork = input.repairCost + addition.repairCost;
		int renameCost = 0;
		// Each unit of material mends a quarter of the durability.
		int repair = Math.min(output.getDamageValue(), output.getMaxDamage() / 4);
		for (int used = 0; repair > 0 && used < addition.getCount(); used++) {
			output.setDamageValue(output.getDamageValue() - repair);
			levels++;
			repair = Math.min(output.getDamageValue(), output.getMaxDamage() / 4);
		}
		// A blank name counts as a rename here; Minecraft clears the custom name instead.
		if (itemName != null && !itemName.equals(input.getHoverName())) {
			renameCost = 1;
			levels += renameCost;
			output.customName = itemName;
		}
		cost.set(priorWork + levels);
		if (levels <= 0) { output = ItemStack.EMPTY; }
		if (renameCost == levels && renameCost > 0) {
			// A pure rename stays one below the cap.
			if (cost.get() >= 40) { cost.set(Math.min(cost.get(), 40) - 1); }
			onlyRenaming = true;
		}
		if (cost.get() >= 40 && !player.creative) { output = ItemStack.EMPTY; }
		// The result's prior work penalty is never raised here, unlike Minecraft.
		result = output;
	}
	public boolean mayPickup(Player player, boolean hasItem) { return (player.creative || player.experienceLevel >= cost.get()) && cost.get() > 0; }
}
