// Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new AbstractMap.SimpleEntry<Listener, Method>(listener, m));
			}
		}
	}

	/** An exception from a handler is printed, and the other handlers still get the event. */
	public <T extends Event> T callEvent(T event) {
		for (Map.Entry<Listener, Method> h : new ArrayList<Map.Entry<Listener, Method>>(handlers)) {
			Method m = h.getValue();
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(h.getKey(), event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return event;
	}
}
