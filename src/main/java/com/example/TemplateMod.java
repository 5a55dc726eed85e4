package com.example;

import com.example.glassitemframe.ModGlassItemFrame;
import com.example.treecapitator.TreeCapitator;
import com.example.treecapitator.TreeLeafDecay;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
	public static final String MOD_ID = "template-mod";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");

		// Tree Capitator: block-break hook plus a per-tick leaf decay pass.
		PlayerBlockBreakEvents.BEFORE.register(TreeCapitator::onBlockBreak);
		// Leaf decay is spread over server ticks rather than done in the break handler.
		ServerTickEvents.END_SERVER_TICK.register(TreeLeafDecay::tick);

		// Glass Item Frame registrations.
		ModGlassItemFrame.register();
	}

	/** Builds an identifier under this mod's namespace. */
	public static Identifier id(String path) {
		// Every registry name this mod creates should go through here so all share the
		// "template-mod" namespace.
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
