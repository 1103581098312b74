/*
 * Fixed-size pool of Poolable items. Each item is created lazily in its array slot and handed out
 * according to its busy flag. acquire scans the slots in order under the lock. It fills the first
 * empty slot through createItem, or takes the first item that is not busy, and marks it busy.
 * Nothing here clears that flag, so freeing an item is up to whoever holds it. The exhausted flag
 * records whether the last scan found no free slot. close, also run through run(), closes and
 * empties every slot under the same lock.
 */
package com.sankuai.ng.common.utils.util.pool;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.IoUtils;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ObjectPool<T extends Poolable> implements Closeable, Runnable {

    private final String name;

    private final int size;

    private final ReentrantLock lock;

    private final T[] items;

    private final boolean allowExpand;

    private volatile boolean exhausted = false;

    private static final String TAG = "DataPool";

    public ObjectPool(String name, boolean allowExpand, T[] items) {
        this.size = items.length;
        this.items = items;
        this.name = name;
        this.allowExpand = allowExpand;
        this.lock = new ReentrantLock();
    }

    /**
     * When every slot is busy it returns null. With allowExpand it instead returns a new item
     * created outside the lock; that item is not put in the array, so close() never reaches it.
     */
    public T acquire() {
        lock.lock();
        try {
            for (int i = 0; i < size; ++i) {
                T item = items[i];
                if (item == null) {
                    LogHelper.debug(TAG, "add " + name + " i=" + i);
                    item = createItem();
                    items[i] = item;
                    item.setBusy(true);
                    exhausted = false;
                    return item;
                } else if (!item.isBusy()) {
                    item.setBusy(true);
                    exhausted = false;
                    return item;
                }
            }
            exhausted = true;
        } finally {
            lock.unlock();
        }
        LogHelper.error(TAG, name + " all busy");
        return allowExpand ? createItem() : null;
    }

    protected abstract T createItem();

    @Override
    public void close() {
        // Holds the lock so no acquire can hand out an item while it is being closed; emptied
        // slots are refilled by later acquires.
        lock.lock();
        try {
            for (int i = 0; i < size; ++i) {
                IoUtils.close(items[i]);
                items[i] = null;
            }
        } finally {
            lock.unlock();
        }
    }

    public T[] getItems() {
        return items;
    }

    @Override
    public void run() {
        close();
    }

    public boolean isExhausted() {
        return exhausted;
    }

    public void setExhausted(boolean exhausted) {
        this.exhausted = exhausted;
    }
}
