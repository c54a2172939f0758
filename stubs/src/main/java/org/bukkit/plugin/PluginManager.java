/* Stand-in for the Bukkit API, not Bukkit: registers listeners and hands them events. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final Consumer<String> console;
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Consumer<String> console) {
        this.console = console;
    }

    /** Adds the listener's @EventHandler methods, static ones too, after those registered before. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored here, so null is accepted; Bukkit's manager instead
        // rejects a plug-in that is not enabled.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(Modifier.isStatic(method.getModifiers()) ? null : listener, method,
                        method.getParameterTypes()[0]));
            }
        }
    }

    /** Hands the event to every handler of its type in registration order; a handler that throws is reported. */
    public void callEvent(Event event) {
        // Handlers run purely in registration order here, whereas Bukkit orders them by
        // EventPriority and skips ignoreCancelled handlers for a cancelled event.
        for (Handler handler : handlers) {
            if (handler.eventType.isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    console.accept("Could not pass event " + event.getClass().getSimpleName() + " to "
                            + handler.method.getDeclaringClass().getName() + ": " + e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static final class Handler {
        final Object listener;
        final Method method;
        final Class<?> eventType;

        Handler(Object listener, Method method, Class<?> eventType) {
            this.listener = listener;
            this.method = method;
            this.eventType = eventType;
        }
    }
}
