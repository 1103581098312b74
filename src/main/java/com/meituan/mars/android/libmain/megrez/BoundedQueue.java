/*
 * Keeps the most recent MegrezRecord items, dropping the oldest once the list is over capacity.
 * add and clear lock on the list itself.
 */
package com.meituan.mars.android.libmain.megrez;

import java.util.LinkedList;

public class BoundedQueue {
    private LinkedList<MegrezReporter.MegrezRecord> queue = new LinkedList<>();
    private int capacity;

    public BoundedQueue(int capacity ) {
        this.capacity = capacity;
    }

    public void add(MegrezReporter.MegrezRecord item) {
        synchronized (queue) {
            // The oldest item is dropped only when size already exceeds capacity, so with capacity
            // 30 the list settles at 31 entries.
            if (queue.size() > capacity) {
                queue.poll();
            }
            queue.add(item);
        }
    }

    public void clear() {
        synchronized (queue) {
            queue.clear();
        }
    }

    /**
     * Returns the live list; MegrezReporter clones it before iterating.
     */
    public LinkedList<MegrezReporter.MegrezRecord> getQueue() {
        return queue;
    }

}
