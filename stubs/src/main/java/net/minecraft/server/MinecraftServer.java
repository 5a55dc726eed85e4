// Host stand-in.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.loader.impl.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private int tickCount;
	public MinecraftServer() { Launcher.start(); }
	public ServerLevel overworld() { return overworld; }
	public int getTickCount() { return tickCount; }
	/**
	 * Only counts and notifies end-tick listeners; Minecraft also ticks worlds.
	 */
	public void tickServer() {
		tickCount++;
		for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) { listener.onEndTick(this); }
	}
}
