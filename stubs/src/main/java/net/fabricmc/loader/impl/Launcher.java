// Fabric Loader stand-in: a Java agent that applies the mod's mixins and calls its entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class Launcher {
	private static JsonObject mod;
	private static boolean started;
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		// MixinExtras needs the bootstrapped environment, and @Local needs MixinExtras.
		MixinExtrasBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) { Mixins.addConfiguration(config.getAsString()); }
		// Configs are selected in the DEFAULT phase, reached only by a non-public method.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				try {
					return loader == null ? null : MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					// The JVM would swallow this and load the class unmodified.
					e.printStackTrace();
					return null;
				}
			}
		});
	}
	/** Called by the host as it starts: main, then client entrypoints, once. */
	public static synchronized void start() {
		if (started) { return; }
		started = true;
		try {
			// Client entrypoints always run here; Fabric Loader runs them only on a client.
			for (String kind : new String[] {"main", "client"}) {
				for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
					Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
					if (instance instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) instance).onInitializeClient();
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
