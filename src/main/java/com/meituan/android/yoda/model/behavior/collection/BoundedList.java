/*
 * Thread-safe list with an optional size cap and optional merging of equal entries, guarded by a
 * read-write lock. The inner LinkedList subclass enforces the cap in addLast by evicting from the
 * head, and stops any Stoppable entry it evicts or clears. add chooses between plain append and
 * merge, and snapshot turns the entries into strings, optionally clearing them under the write
 * lock.
 */
package com.meituan.android.yoda.model.behavior.collection;

import com.meituan.android.yoda.interfaces.Stoppable;

import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BoundedList<T> {

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private LinkedList<T> entries;

    /**
     * -1 means unbounded; the constructor maps a zero or negative size to it.
     */
    private int maxSize = -1;

    private boolean combinable = false;

    public BoundedList(int maxSize, boolean combinable) {
        this.combinable = combinable;
        this.maxSize = maxSize <= 0 ? -1 : maxSize;
        entries = new LinkedList<T>() {

            @Override
            public void addLast(T t) {
                ensureSize();
                super.addLast(t);
            }

            @Override
            public void clear() {
                // The first entry's type decides whether entries are stopped; if it is Stoppable,
                // every entry is cast and stopped.
                if(size() > 0 && get(0) instanceof Stoppable) {
                    for(Object entry : this) ((Stoppable) entry).stop();
                }
                super.clear();
            }

            private void ensureSize() {
                if (BoundedList.this.maxSize == -1) return;
                while (size() >= BoundedList.this.maxSize) removeFirst();
            }

            @Override
            public T removeFirst() {
                T first = super.removeFirst();
                if(first instanceof Stoppable) ((Stoppable) first).stop();
                return first;
            }
        };
    }

    public BoundedList() {
        this(-1, false);
    }

    public BoundedList(boolean combinable) {
        this(-1, combinable);
    }

    public BoundedList(int maxSize) {
        this(maxSize, false);
    }

    public void add(T t) {
        try {
            lock.writeLock().lock();
            if (combinable) {
                // Each new entry is compared with every stored one; on the first match it is
                // merged into the stored entry and then stopped, so the size does not change. An
                // entry lacking either interface is rejected with an exception.
                if (t instanceof Comparable && t instanceof Combinable) {
                    for (T entry : entries) {
                        if (((Comparable) t).compareTo(entry) == 0) {
                            ((Combinable) entry).combine(t);
                            Stoppable.Helper.stop(t);
                            return;
                        }
                    }
                    entries.addLast(t);
                } else {
                    throw new RuntimeException("you must implement interface:Combine and Comparable");
                }
            } else {
                entries.addLast(t);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    public int size() {
        return entries.size();
    }

    /**
     * @param clearList means whether the result should been cleared
     * @return just return a snapshot of list
     */
    public String[] snapshot(boolean clearList) {
        // Clearing takes the write lock so that reading and clearing happen as one step; a plain
        // read shares the read lock with other readers.
        if (clearList) {
            try {
                lock.writeLock().lock();
                String[] result = toStringArray();
                entries.clear();
                return result;
            } finally {
                lock.writeLock().unlock();
            }
        } else {
            try {
                lock.readLock().lock();
                return toStringArray();
            } finally {
                lock.readLock().unlock();
            }
        }
    }

    private String[] toStringArray() {
        String[] result = new String[entries.size()];
        int i = 0;
        for (T val : entries) {
            result[i++] = val.toString();
        }
        return result;
    }

    public void clear() {
        try {
            lock.writeLock().lock();
            entries.clear();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Implemented by entries of a combinable list, which receive a later equal entry through
     * combine.
     */
    public interface Combinable<T> {
        void combine(T newValue);
    }
}
