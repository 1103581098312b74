package com.sankuai.erp.waiter.service.core.utils;

import java.util.ArrayDeque;

/**
 * 有上限的复用池：recycle 放回不再显示的对象（池满或已在池中时丢弃），obtain 取出最近放回的一个，
 * 池空时为 null，由调用方新建。
 */
public class RecyclerBin<T> {

    private final int capacity;
    private final ArrayDeque<T> pool;

    public RecyclerBin(int capacity) {
        this.capacity = Math.max(capacity, 0);
        this.pool = new ArrayDeque<>(this.capacity);
    }

    public T obtain() {
        return pool.pollLast();
    }

    public void recycle(T item) {
        if (item == null || pool.size() >= capacity || pool.contains(item)) {
            return;
        }
        pool.addLast(item);
    }

    public void clear() {
        pool.clear();
    }
}
