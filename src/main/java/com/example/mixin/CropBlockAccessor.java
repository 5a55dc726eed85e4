package com.example.mixin;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Lets the farming logic ask a crop block for its configured seed. */
@Mixin(CropBlock.class)
public interface CropBlockAccessor {
	/** Invokes CropBlock#getBaseSeedId. */
	@Invoker("getBaseSeedId")
	ItemLike vf$getBaseSeedId();
}
