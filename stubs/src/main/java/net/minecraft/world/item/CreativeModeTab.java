// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.*;

public class CreativeModeTab {
	private final List<Item> items;
	public CreativeModeTab(Item... items) { this.items = List.of(items); }
	public List<Item> getDisplayItems() {
		CreativeModeTabEvents.Output output = new CreativeModeTabEvents.Output(new ArrayList<>(items));
		for (CreativeModeTabEvents.ModifyOutput listener : CreativeModeTabEvents.modifyOutputEvent(this).listeners) { listener.modifyOutput(output); }
		return output.items();
	}
}
