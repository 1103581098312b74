package com.sankuai.print.log.pool;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse; acquire() makes a new one when none is free.
 * Safe to use from several threads.
 */
public abstract class AbstractObjectPool<T> {
    private final int maxSize;
    private final ArrayDeque<T> free;

    public AbstractObjectPool(int maxSize) {
        this.maxSize = maxSize;
        this.free = new ArrayDeque<T>(maxSize);
    }

    public abstract T createObject();

    public T acquire() {
        synchronized (free) {
            T object = free.poll();
            if (object != null) {
                return object;
            }
        }
        return createObject();
    }

    public void release(T object) {
        if (object == null) {
            return;
        }
        synchronized (free) {
            if (free.size() < maxSize) {
                free.push(object);
            }
        }
    }
}
