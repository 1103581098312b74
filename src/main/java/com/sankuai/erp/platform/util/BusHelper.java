package com.sankuai.erp.platform.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The platform's event bus: registered objects get each posted event through their public
 * methods named onEvent whose one parameter accepts it. Subscribers are held weakly, so a screen
 * that forgets to unregister is not kept alive.
 */
public final class BusHelper {

    private static final String HANDLER_NAME = "onEvent";
    private static final Map<Object, Boolean> SUBSCRIBERS = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());

    private BusHelper() {
    }

    public static void register(Object subscriber) {
        if (subscriber != null) {
            SUBSCRIBERS.put(subscriber, Boolean.TRUE);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            SUBSCRIBERS.remove(subscriber);
        }
    }

    public static boolean isRegistered(Object subscriber) {
        return subscriber != null && SUBSCRIBERS.containsKey(subscriber);
    }

    /**
     * Hands the event to every registered subscriber that has a matching onEvent method, on the
     * calling thread.
     */
    public static void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> subscribers;
        synchronized (SUBSCRIBERS) {
            subscribers = new ArrayList<>(SUBSCRIBERS.keySet());
        }
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (HANDLER_NAME.equals(method.getName()) && !Modifier.isStatic(method.getModifiers())
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("event handler failed: " + method, e);
                    }
                }
            }
        }
    }
}
