// Host stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<CreativeModeTab, Event<ModifyOutput>> EVENTS = new HashMap<>();
	public static Event<ModifyOutput> modifyOutputEvent(CreativeModeTab tab) { return EVENTS.computeIfAbsent(tab, (key) -> new Event<>()); }
	public interface ModifyOutput {
		void modifyOutput(Output output);
	}
	public record Output(List<Item> items) {
		public void insertAfter(Item after, Item item) { items.add(items.indexOf(after) + 1, item); }
	}
}
