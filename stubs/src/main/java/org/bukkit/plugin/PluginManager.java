// Stand-in: knows the installed plugins by name and calls the @EventHandler methods in priority order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	record Handler(Listener listener, Method method) {}

	public final Map<String, Plugin> plugins = new HashMap<>();
	public final List<Handler> handlers = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(listener, method));
			}
		}
		handlers.sort(Comparator.comparing((Handler handler) -> handler.method.getAnnotation(EventHandler.class).priority()));
	}

	/**
	 * Lets a handler's exception escape, where Bukkit logs it and goes on to the other handlers.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				handler.method.invoke(handler.listener, event);
			}
		}
	}
}
