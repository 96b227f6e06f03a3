// Stand-in for Forge's event bus: registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void unregister(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	/** Runs every listener whose event type the event is, skipping the rest once one cancels it; true when the event was cancelled. */
	boolean post(Event event);
}
