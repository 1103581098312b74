package com.sankuai.erp.core.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thread-safe cache holding at most maxSize entries; adding beyond that drops the least recently
 * used one. Null keys and values are not stored.
 */
public class LruCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public LruCache(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return key == null ? null : map.get(key);
    }

    /**
     * @return the value the key held before, or null
     */
    public synchronized V put(K key, V value) {
        if (key == null || value == null) {
            return null;
        }
        return map.put(key, value);
    }

    public synchronized V remove(K key) {
        return key == null ? null : map.remove(key);
    }

    public synchronized void evictAll() {
        map.clear();
    }
}
