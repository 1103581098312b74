package com.meituan.mtrace.context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A thread-local whose values can be carried to another thread: Transmitter.capture() takes the
 * values of every ContextThreadLocal set on the current thread, replay() installs them on the
 * worker thread and returns what it replaced, and restore() puts that back.
 */
public class ContextThreadLocal<T> extends ThreadLocal<T> {

    /** The instances that hold a value on the current thread. */
    private static final ThreadLocal<Map<ContextThreadLocal<Object>, Object>> HOLDER =
            ThreadLocal.withInitial(WeakHashMap::new);

    @Override
    @SuppressWarnings("unchecked")
    public void set(T value) {
        super.set(value);
        HOLDER.get().put((ContextThreadLocal<Object>) this, null);
    }

    @Override
    public void remove() {
        super.remove();
        HOLDER.get().remove(this);
    }

    public static class Transmitter {

        private Transmitter() {
        }

        public static Object capture() {
            Map<ContextThreadLocal<Object>, Object> captured = new HashMap<>();
            for (ContextThreadLocal<Object> local : HOLDER.get().keySet()) {
                captured.put(local, local.get());
            }
            return captured;
        }

        @SuppressWarnings("unchecked")
        public static Object replay(Object captured) {
            Object backup = capture();
            clearAll();
            if (captured instanceof Map) {
                for (Map.Entry<ContextThreadLocal<Object>, Object> e
                        : ((Map<ContextThreadLocal<Object>, Object>) captured).entrySet()) {
                    e.getKey().set(e.getValue());
                }
            }
            return backup;
        }

        public static void restore(Object backup) {
            replay(backup);
        }

        private static void clearAll() {
            for (ContextThreadLocal<Object> local : new HashMap<>(HOLDER.get()).keySet()) {
                local.remove();
            }
        }
    }
}
