package com.sankuai.win.util.pool;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.IOTool2;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 通用的对象池，实现简单的Acquire和Recycle功能
 * <p>
 */
public abstract class DataPool<T extends PoolItem> implements Closeable, Runnable {

    private static final String LOG_TAG = "DataPool";

    private final int size;
    private final T[] items;
    private final String name;
    private final boolean growable;
    private volatile boolean exhausted = false;                         //表明是否耗尽
    private final ReentrantLock lock;

    /**
     * Pool size is fixed at items.length; the given array is used directly, and null slots are
     * filled lazily by acquire.
     */
    public DataPool(String name, boolean growable, T[] items) {
        this.size = items.length;
        this.items = items;
        this.name = name;
        this.growable = growable;
        this.lock = new ReentrantLock();
    }

    /**
     * acquire an item from pool
     *
     * @return a free item, a new unpooled item when all are busy and the pool is growable, else null
     */
    public T acquire() {
        PoolItem pci = null;
        lock.lock();
        try {
            // Scans in index order, so the lowest empty or free slot wins. An item is free again
            // once its isInUse() returns false.
            for (int i = 0; i < this.size; i++) {
                T pi = items[i];
                if (pi == null) {
                    //newly add pool item item when null
                    LogHelper.debug(LOG_TAG, "add " + name + " i=" + i);
                    pi = createItem();
                    items[i] = pi;
                    pci = pi;
                    //mark as in use
                    pci.setInUse(true);
                    exhausted = false;
                    return pi;
                } else if (!pi.isInUse()) {
                    //use this pool item
                    pci = pi;
                    //mark as in use
                    pci.setInUse(true);
                    exhausted = false;
                    return pi;
                }
            }
            exhausted = true;
        } finally {
            lock.unlock();
        }
        // Reached only when every slot holds an in-use item, or the array is empty. An extra item
        // from a growable pool is not stored in items, so close() never closes it.
        LogHelper.error(LOG_TAG, name + " all busy");
        return growable ? createItem() : null;
    }

    /**
     * clean the pool
     */
    @Override
    public void close() {
        // Closes every stored item, busy or not, and empties its slot so a later acquire creates a
        // new one.
        lock.lock();
        try {
            for (int i = 0; i < this.size; i++) {
                //close one item
                T pci = this.items[i];
                IOTool2.closeQuietly(pci);
                items[i] = null;
            }
        } finally {
            lock.unlock();
        }
    }

    public T[] getItems() {
        return this.items;
    }

    @Override
    public void run() {
        // Running the pool closes it.
        close();
    }

    public boolean isExhausted() {
        return exhausted;
    }

    public void setExhausted(boolean exhausted) {
        this.exhausted = exhausted;
    }

    protected abstract T createItem();

}
