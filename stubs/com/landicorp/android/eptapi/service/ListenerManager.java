// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.service;

import com.landicorp.android.eptapi.listener.BaseListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pending listeners by id. addListener hands out ids from 1 up; removeListener gives back the
 * listener's type (the number its device registration is kept under), or null when the id is no
 * longer registered.
 */
public final class ListenerManager {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, BaseListener> listeners = new ConcurrentHashMap<>();

    private ListenerManager() {
    }

    public static int addListener(BaseListener listener) {
        int id = nextId.getAndIncrement();
        listeners.put(id, listener);
        return id;
    }

    public static BaseListener getListener(int id) {
        return listeners.get(id);
    }

    public static Integer removeListener(int id) {
        BaseListener listener = listeners.remove(id);
        return listener == null ? null : listener.getType();
    }
}
