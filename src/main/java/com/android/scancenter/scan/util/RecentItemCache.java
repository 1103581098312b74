package com.android.scancenter.scan.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The most recent distinct items, at most maxSize of them; adding a known item moves it to the
 * newest place, and past the limit the oldest is dropped. Safe to use from several threads.
 */
public class RecentItemCache<T> {
    private final int maxSize;
    private final LinkedHashSet<T> items = new LinkedHashSet<>();

    public RecentItemCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized void add(T item) {
        items.remove(item);
        items.add(item);
        if (items.size() > maxSize) {
            Iterator<T> it = items.iterator();
            it.next();
            it.remove();
        }
    }

    public synchronized boolean hasSeen(T item) {
        return items.contains(item);
    }

    /** The items, oldest first, in a new list. */
    public synchronized List<T> snapshot() {
        return new ArrayList<>(items);
    }
}
