/*
 * Keeps at most maxSize released objects in a list and hands them back oldest first, returning
 * null when none are pooled.
 */
package com.sankuai.ng.common.widget.mobile.view;

import java.util.LinkedList;
import java.util.List;

/**
 * 容量有限的对象池
 */
public class BoundedPool<T> {
    private List<T> items = new LinkedList<>();

    private int maxSize = 0;

    public BoundedPool(int size) {
        // Sizes below 1 become 1, so a pool built with size 0 still holds one object.
        this.maxSize = size < 1 ? 1 : size;
    }

    public T acquire() {
        if (!items.isEmpty()) {
            return items.remove(0);
        }
        return null;
    }

    public void release(T object) {
        // Objects released once the pool is full are dropped rather than stored.
        if (items.size() < maxSize) {
            items.add(object);
        }
    }

    public void clear() {
        items.clear();
    }
}
