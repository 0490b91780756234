// Stand-in for Forge's EventBus: finds @SubscribeEvent methods of objects or classes and calls them on post.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Class<?> genericType;
        final SubscribeEvent info;

        Listener(Object target, Method method, Class<?> genericType) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.genericType = genericType;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<>();

    /** Registers an object (its instance listeners) or a Class (its static listeners); a repeat is ignored. */
    public synchronized void register(Object target) {
        if (registered.put(target, Boolean.TRUE) != null) return;
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        Set<String> seen = new LinkedHashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // A method marked @SubscribeEvent with other than one parameter is skipped here,
                // while Forge's own bus throws IllegalArgumentException for it.
                if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
                if (Modifier.isStatic(m.getModifiers()) != isClass || !seen.add(m.getName() + m.getParameterTypes()[0].getName())) continue;
                if (!Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("Not an event listener: " + m);
                // Declared methods of any access are made accessible and registered, so non-public
                // listeners are called here; Forge's 1.12 bus takes only public methods from
                // getMethods.
                m.setAccessible(true);
                listeners.add(new Listener(isClass ? null : target, m, typeArgument(m.getGenericParameterTypes()[0])));
            }
        }
    }

    /** Calls every matching listener by priority; returns true if the event ended cancelled. */
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        synchronized (this) {
            for (Listener listener : listeners) {
                if (!listener.eventType.isInstance(event)) continue;
                if (listener.genericType != null && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != listener.genericType) continue;
                matching.add(listener);
            }
        }
        Collections.sort(matching, (a, b) -> a.info.priority().compareTo(b.info.priority()));
        for (Listener listener : matching) {
            if (event.isCanceled() && !listener.info.receiveCanceled()) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    /** The raw type arguments of generic registry events that listeners ask for, in registration order. */
    public synchronized List<Class<?>> getGenericTypes(Class<?> eventType) {
        Set<Class<?>> out = new LinkedHashSet<>();
        for (Listener listener : listeners) {
            if (listener.genericType != null && eventType.isAssignableFrom(listener.eventType)) out.add(listener.genericType);
        }
        return new ArrayList<>(out);
    }

    public synchronized void clear() {
        listeners.clear();
        registered.clear();
    }

    private static Class<?> typeArgument(Type type) {
        if (!(type instanceof ParameterizedType)) return null;
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
        return arg instanceof Class ? (Class<?>) arg : null;
    }
}
