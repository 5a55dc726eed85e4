// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public int spawnProtection = -1;
	public ServerLevel(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Square around the origin; Minecraft centres protection on spawn.
	 */
	public boolean mayInteract(Player player, BlockPos pos) { return Math.max(Math.abs(pos.getX()), Math.abs(pos.getZ())) > spawnProtection; }
}
