/*
 * Process-wide singleton cache of objects keyed by string and stamped with
 * SystemClock.elapsedRealtime() when stored. getIfFresh returns a value only while it is younger
 * than the given age, and get ignores age.
 */
package com.meituan.android.common.locate.api;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于各种对象的缓存
 */
class ObjectCache {

    private final Map<String, CacheEntry> entries = new HashMap<>();

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private volatile static ObjectCache instance = null;

    private ObjectCache() {

    }

    static ObjectCache getInstance() {
        if (instance == null) {
            synchronized (ObjectCache.class) {
                if (instance == null) {
                    instance = new ObjectCache();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier entry for the key and restarts its age.
     */
    synchronized void put(String key, Object value) {
        CacheEntry entry = new CacheEntry(value);
        entries.put(key, entry);
    }

    /**
     * Stale entries are not removed, only hidden. Example: stored at 10000 ms with a cacheAge of
     * 3000, a read at 12999 returns the value and a read at 13000 returns null. A stored null
     * looks the same as a miss.
     */
    synchronized Object getIfFresh(String key, long cacheAge) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            return null;
        }


        long elapsedTime = SystemClock.elapsedRealtime() - entry.timestamp;
        if (elapsedTime < cacheAge) {
            return entry.value;
        }

        return null;
    }

    synchronized Object get(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    private static class CacheEntry {

        Object value;

        long timestamp;

        CacheEntry(Object value) {
            this.value = value;
            this.timestamp = SystemClock.elapsedRealtime();
        }
    }
}
