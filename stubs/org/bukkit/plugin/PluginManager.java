package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the Bukkit API: holds the {@link EventHandler} methods of the registered listeners
 * and hands each event to those that take its type.
 */
public class PluginManager {

	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
				Class<?> type = m.getParameterTypes()[0];
				handlers.add(event -> {
					if(type.isInstance(event)) {
						try {
							m.invoke(listener, event);
						}catch(ReflectiveOperationException ex) {
							throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + m.getName(), ex);
						}
					}
				});
			}
		}
	}

	public void callEvent(Object event) {
		for(Consumer<Object> h : handlers) {
			h.accept(event);
		}
	}
}
