/*
 * Maps each key to a collection of values, creating that collection on the key's first put and
 * dropping the key once its last value is removed. The backing map is built lazily in
 * getOrCreateCollection, so until the first put every read returns empty or null. A Config2
 * chooses the map and collection types and whether one key may hold a value twice; create() uses a
 * WeakHashMap, whose entries can vanish once their keys are no longer referenced elsewhere, and
 * createConcurrent() uses a ConcurrentHashMap holding copy-on-write lists.
 */
package com.meituan.android.mrn.utils.collection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map implementation which maps key to multiple values
 */
public class MultiValueMap<K, V> {

    public static <K, V> MultiValueMap<K, V> create() {
        return new MultiValueMap<>(new Config2<K, V>() {
            @Override
            public Map<K, Collection<V>> createMap() {
                return new WeakHashMap<>();
            }
        });
    }

    public static <K, V> MultiValueMap<K, V> createConcurrent() {
        return new MultiValueMap<>(new Config2<K, V>() {
            @Override
            public Map<K, Collection<V>> createMap() {
                return new ConcurrentHashMap<>();
            }

            @Override
            public Collection<V> createCollection() {
                return new CopyOnWriteArrayList<>();
            }
        });
    }
    
    /**
     * Defaults are a HashMap, ArrayList collections and no duplicate values; override any of the
     * three methods to change them.
     */
    public static class Config2<K, V> {
        public Map<K, Collection<V>> createMap() {
            return new HashMap<>();
        }

        public Collection<V> createCollection() {
            return new ArrayList<>();
        }

        /**
         * When false, put and putAll call contains before each add, which for a list means a
         * linear scan.
         */
        public boolean allowsDuplicates() {
            return false;
        }
    }

    protected final Config2<K, V> config;
    /**
     * Stays null until the first put or putAll.
     */
    protected Map<K, Collection<V>> store;

    public MultiValueMap() {
        config = new Config2<>();
    }

    public MultiValueMap(Config2<K, V> config) {
        if (config == null) {
            throw new NullPointerException("MultiValueMap: The param config is null");
        }
        this.config = config;
    }

    public int keyCount() {
        return store == null ? 0 : store.size();
    }

    public boolean isEmpty() {
        return store == null || store.isEmpty();
    }

    public boolean containsKey(@Nullable K key) {
        return store != null && store.containsKey(key);
    }

    public boolean containsValue(@Nullable V value) {
        // Checks every key's collection in turn; with no store, values() is empty and this returns
        // false.
        for (Collection<V> items : values()) {
            if (items.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Collection<V> get(@Nullable K key) {
        // Returns the stored collection itself, or null when the key is absent or nothing was ever
        // put.
        return getCollection(key);
    }

    protected Collection<V> getCollection(@Nullable K key) {
        return store == null ? null : store.get(key);
    }

    @Nullable
    public V put(@Nullable K key, @Nullable V value) {
        // Example: put("k", "x") twice without duplicates adds "x" once, yet both calls return
        // "x", so the result does not show whether anything was added.
        Collection<V> items = getOrCreateCollection(key);

        if (config.allowsDuplicates()) {
            items.add(value);
        } else if (!items.contains(value)) {
            items.add(value);
        }

        return value;
    }

    /**
     * Synchronized so two callers cannot each create the store or the same key's collection and
     * lose one of them.
     */
    protected synchronized Collection<V> getOrCreateCollection(@Nullable K key) {
        if (store == null) {
            store = config.createMap();
        }

        Collection<V> items = store.get(key);

        if (items == null) {
            items = config.createCollection();
            store.put(key, items);
        }

        return items;
    }

    @Nullable
    public Collection<? extends V> putAll(@Nullable K key, @Nullable Collection<? extends V> values) {

        // A null collection leaves the map unchanged, but an empty one still creates an empty
        // entry for the key.
        if (values == null) {
            return null;
        }

        Collection<V> items = getOrCreateCollection(key);
        if (config.allowsDuplicates()) {
            items.addAll(values);
        } else {
            for (V value : values) {
                if (!items.contains(value)) {
                    items.add(value);
                }
            }
        }
        // Returns the argument, not the subset that was actually added.
        return values;
    }

    @Nullable
    public Collection<V> removeKey(@Nullable K key) {
        if (store == null) {
            return null;
        }
        return store.remove(key);
    }

    @Nullable
    public V remove(@Nullable K key, V value) {
        Collection<V> items = getCollection(key);
        V result = null;

        if (items != null) {
            // Collection.remove drops a single occurrence, so with duplicates allowed other copies
            // of the value remain.
            if (items.remove(value)) {
                result = value;
            }
            // Once a key's collection is empty the key itself goes, so containsKey turns false.
            if (items.size() <= 0) {
                removeKey(key);
            }
        }
        return result;
    }

    /**
     * Removes the value from every key's collection; returns it if any key held it, else null.
     */
    public V findValue(V probe) {
        if (store == null || probe == null) {
            return null;
        }

        boolean found = false;
        // Keys are copied first because remove can call removeKey and change the store during the
        // loop.
        for (K key : new ArrayList<>(store.keySet())) {
            // remove returns its own argument on success, so identity with probe means it was
            // found; e.g. with a={p,q} and b={p}, p leaves both keys, b is dropped, and p is
            // returned.
            if (remove(key, probe) == probe) {
                found = true;
            }
        }
        return found ? probe : null;
    }

    public void putAllFrom(Map<? extends K, Collection<? extends V>> map) {
        if (map == null) {
            return;
        }

        for (Map.Entry<? extends K, Collection<? extends V>> entry : map.entrySet()) {
            // Each entry goes through putAll, so null value collections are skipped and the
            // duplicate rule applies.
            putAll(entry.getKey(), entry.getValue());
        }
    }

    public void clear() {
        if (store != null) {
            // The store object is kept, so later puts reuse it rather than creating a new map.
            store.clear();
        }
    }

    @NonNull
    public Set<K> keySet() {
        Set<K> keys = store == null ? null : store.keySet();
        // The key set is the store's own view when a store exists, and an empty set otherwise.
        return keys == null ? Collections.<K>emptySet() : keys;
    }

    @NonNull
    public Collection<Collection<V>> values() {
        Collection<Collection<V>> values = store == null ? null : store.values();
        return values == null ? Collections.<Collection<V>>emptyList() : values;
    }

    @NonNull
    public Set<Map.Entry<K, Collection<V>>> entrySet() {
        Set<Map.Entry<K, Collection<V>>> entries = store == null ? null : store.entrySet();
        return entries == null ? Collections.<Map.Entry<K, Collection<V>>>emptySet() : entries;
    }
}
