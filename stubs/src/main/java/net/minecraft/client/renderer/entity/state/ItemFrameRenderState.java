// Host stand-in.
package net.minecraft.client.renderer.entity.state;

import java.util.*;

public class ItemFrameRenderState {
	public boolean isInvisible;
	public final List<String> frameModel = new ArrayList<>();
}
