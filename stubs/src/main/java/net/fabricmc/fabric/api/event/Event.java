// Host stand-in.
package net.fabricmc.fabric.api.event;

import java.util.*;

public final class Event<T> {
	/**
	 * Listeners sit in a public list here, whereas Fabric calls them through invoker().
	 */
	public final List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
