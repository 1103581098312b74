package com.sankuai.sjst.local.server.utils.context.thread.pool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A thread-local value. Every instance is registered, so capture() can take the values of all of
 * them on one thread and restore() can put them on another (see ExecutorServiceReqCtxWrapper).
 */
public class ThreadContext<T> {

    private static final List<ThreadContext<?>> ALL = new CopyOnWriteArrayList<>();

    private final ThreadLocal<T> local = new ThreadLocal<>();

    private final Class<T> type;

    private ThreadContext(Class<T> type) {
        this.type = type;
    }

    public static <T> ThreadContext<T> newInstance(Class<T> type) {
        ThreadContext<T> context = new ThreadContext<>(type);
        ALL.add(context);
        return context;
    }

    public T get() {
        return local.get();
    }

    public void set(T value) {
        local.set(value);
    }

    public void clear() {
        local.remove();
    }

    public Class<T> getType() {
        return type;
    }

    /**
     * The current thread's values of all contexts, in registration order. RefContext values are
     * deep-copied so the two threads do not share them.
     */
    public static List<Object> capture() {
        List<Object> values = new ArrayList<>(ALL.size());
        for (ThreadContext<?> context : ALL) {
            Object value = context.get();
            if (value instanceof RefContext) {
                value = ((RefContext<?>) value).deepCopy();
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Sets the captured values on the current thread; contexts registered after the capture are
     * cleared. Returns what was there before, for a later restore.
     */
    @SuppressWarnings("unchecked")
    public static List<Object> restore(List<Object> values) {
        List<Object> previous = new ArrayList<>(ALL.size());
        for (int i = 0; i < ALL.size(); i++) {
            ThreadContext<Object> context = (ThreadContext<Object>) ALL.get(i);
            previous.add(context.get());
            Object value = values != null && i < values.size() ? values.get(i) : null;
            if (value == null) {
                context.clear();
            } else {
                context.set(value);
            }
        }
        return previous;
    }
}
