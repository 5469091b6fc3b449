// Stand-in for Forge's event bus: calls each listener of the posted event's type, in the order they were added.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@Override
	public <T> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(event -> {
			if (type.isInstance(event)) {
				listener.accept(type.cast(event));
			}
		});
	}

	@Override
	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
