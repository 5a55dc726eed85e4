// Host stand-in.
package net.minecraft.client.renderer.block;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class BlockModelResolver {
	public void update(List<String> target, BlockState state, String displayContext) {
		Identifier block = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		String path = "assets/" + block.namespace() + "/blockstates/" + block.path() + ".json";
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(path), StandardCharsets.UTF_8)) {
			target.clear();
			target.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
