/*
 * A size-capped map that keeps entries in insertion order and drops the oldest once the count
 * passes maxCapacity. Each public method first asks PatchProxy.isSupport whether to route the call
 * through PatchProxy.accessDispatch, and if so returns that result in place of running its own
 * body. Otherwise containsKey, get, put, size, clear and getAll each run the inherited
 * LinkedHashMap operation while holding one per-instance lock. Eviction happens inside put,
 * through removeEldestEntry.
 */
package com.sankuai.erp.waiter.ng.scanorder.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MessageLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private static final float DEFAULT_LOAD_FACTOR = 0.75f;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One lock per map guards the overridden operations. It must be reentrant because put holds it
     * while LinkedHashMap calls removeEldestEntry, which calls the locked size() on the same
     * thread.
     */
    private transient Lock LOCK;

    /**
     * The most entries the map keeps after any put; equals and hashCode also use it.
     */
    private int maxCapacity;

    public MessageLinkedHashMap(int maxCapacity) {
        // The last argument, false, keeps insertion order rather than access order, so get never
        // moves an entry and eviction removes the oldest inserted key, not the least recently
        // read. The initial table size equals maxCapacity, so with 16 the table still grows at the
        // 13th entry under the 0.75 load factor.
        super(maxCapacity, DEFAULT_LOAD_FACTOR, false);
        if (PatchProxy.isSupport(new Object[]{new Integer(maxCapacity)}, this, changeQuickRedirect, false, "df7e23dc6f9a9ae810b39e06ecbab4f1", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(maxCapacity)}, this, changeQuickRedirect, false, "df7e23dc6f9a9ae810b39e06ecbab4f1", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.LOCK = new ReentrantLock();
        this.maxCapacity = maxCapacity;
    }

    /**
     * LinkedHashMap calls this after put inserts a new key. With maxCapacity 3, adding a fourth
     * distinct key makes size 4 > 3, so the eldest is removed and size returns to 3. Replacing the
     * value of an existing key adds nothing, so nothing is evicted.
     */
    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return PatchProxy.isSupport(new Object[]{eldest}, this, changeQuickRedirect, false, "c14471cdfa0739a6125f5c9a63260df2", 4611686018427387904L, new Class[]{Map.Entry.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{eldest}, this, changeQuickRedirect, false, "c14471cdfa0739a6125f5c9a63260df2", new Class[]{Map.Entry.class}, Boolean.TYPE)).booleanValue() : size() > this.maxCapacity;
    }

    @Override
    public boolean containsKey(Object key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, "1941ea5d2533e8f2a88507f1ef84f12e", 4611686018427387904L, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, "1941ea5d2533e8f2a88507f1ef84f12e", new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            this.LOCK.lock();
            return super.containsKey(key);
        } finally {
            this.LOCK.unlock();
        }
    }

    @Override
    public V get(Object key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, "7b48afd1484560f6bf9b2414176e158a", 4611686018427387904L, new Class[]{Object.class}, Object.class)) {
            return (V) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, "7b48afd1484560f6bf9b2414176e158a", new Class[]{Object.class}, Object.class);
        }
        try {
            this.LOCK.lock();
            return super.get(key);
        } finally {
            this.LOCK.unlock();
        }
    }

    /**
     * The lock covers both the insertion and any eviction triggered by removeEldestEntry, so other
     * locked readers never see the map above its cap.
     */
    @Override
    public V put(K key, V value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, "1c94505ac1d8b154e7f85412554c80fa", 4611686018427387904L, new Class[]{Object.class, Object.class}, Object.class)) {
            return (V) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, "1c94505ac1d8b154e7f85412554c80fa", new Class[]{Object.class, Object.class}, Object.class);
        }
        try {
            this.LOCK.lock();
            return super.put(key, value);
        } finally {
            this.LOCK.unlock();
        }
    }

    @Override
    public int size() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "37813eb718590a2cd3793c1d36b9e8f8", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "37813eb718590a2cd3793c1d36b9e8f8", new Class[0], Integer.TYPE)).intValue();
        }
        try {
            this.LOCK.lock();
            return super.size();
        } finally {
            this.LOCK.unlock();
        }
    }

    @Override
    public void clear() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1429f672f7be108a5495c040c8671e96", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1429f672f7be108a5495c040c8671e96", new Class[0], Void.TYPE);
            return;
        }
        try {
            this.LOCK.lock();
            super.clear();
        } finally {
            this.LOCK.unlock();
        }
    }

    /**
     * Copies the entries into a new list while the lock is held, so callers can iterate without
     * holding the lock. Adding to or removing from the list does not change the map.
     */
    public Collection<Map.Entry<K, V>> getAll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "df0f08dbada0e803a5f6130fb26bb43c", 4611686018427387904L, new Class[0], Collection.class)) {
            return (Collection) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "df0f08dbada0e803a5f6130fb26bb43c", new Class[0], Collection.class);
        }
        try {
            this.LOCK.lock();
            return new ArrayList(super.entrySet());
        } finally {
            this.LOCK.unlock();
        }
    }

    /**
     * Two maps are equal only if both are this type, AbstractMap finds the same key-value pairs,
     * and maxCapacity matches. Insertion order is not compared. This check does not take the lock.
     */
    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, "278c8b2ffc1b12dc83592601edafaa95", 4611686018427387904L, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, "278c8b2ffc1b12dc83592601edafaa95", new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageLinkedHashMap)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MessageLinkedHashMap messageLinkedHashMap = (MessageLinkedHashMap) obj;
        return this.maxCapacity == messageLinkedHashMap.maxCapacity;
    }

    /**
     * Combines the content hash with maxCapacity, matching equals: a content hash of 10 with
     * capacity 5 gives 10 * 31 + 5 = 315.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "316562736e8161dc7a5b3bd769f6adeb", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "316562736e8161dc7a5b3bd769f6adeb", new Class[0], Integer.TYPE)).intValue();
        }
        return (super.hashCode() * 31) + this.maxCapacity;
    }
}
