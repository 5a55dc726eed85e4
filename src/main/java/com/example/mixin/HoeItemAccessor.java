package com.example.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Lets the tilling logic read the hoe's table of tillable blocks. */
@Mixin(HoeItem.class)
public interface HoeItemAccessor {
	/**
	 * If this name stops matching a HoeItem field, Mixin cannot apply the accessor, and calling it
	 * throws the AssertionError below.
	 */
	@Accessor("TILLABLES")
	static Map<Block, Pair<Predicate<UseOnContext>, Consumer<UseOnContext>>> vf$tillables() {
		// Mixin replaces this body.
		throw new AssertionError();
	}
}
