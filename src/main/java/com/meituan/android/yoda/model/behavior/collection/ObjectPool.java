package com.meituan.android.yoda.model.behavior.collection;

import java.util.ArrayDeque;

/**
 * A small pool of reusable objects holding at most maxSize of them. acquire() returns a pooled
 * object or null when the pool is empty; release() keeps the object unless the pool is full.
 */
public class ObjectPool<T> {

    private final int maxSize;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized T acquire() {
        return pool.pollFirst();
    }

    public synchronized boolean release(T instance) {
        if (instance == null || pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        pool.addLast(instance);
        return true;
    }

    public synchronized void clear() {
        pool.clear();
    }
}
