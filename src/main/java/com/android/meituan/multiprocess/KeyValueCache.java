/*
 * Holds string pairs in one process-wide map, reached through getInstance, which creates the
 * instance on its first call.
 */
package com.android.meituan.multiprocess;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class KeyValueCache {

    private static KeyValueCache instance;

    private Map<String, String> cache = new ConcurrentHashMap<>();

    private KeyValueCache() {
    }

    static KeyValueCache getInstance() {
        if (instance == null) {
            synchronized (KeyValueCache.class) {
                if (instance == null) {
                    instance = new KeyValueCache();
                }
            }
        }
        return instance;
    }

    void put(@NonNull String key, @NonNull String value) {
        // Empty or null keys and values are dropped here, which also keeps nulls away from
        // ConcurrentHashMap, since it rejects them.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        cache.put(key, value);
    }

    String get(@NonNull String key) {
        if (TextUtils.isEmpty(key)) {
            // Returns null both for an empty key and for a key that is absent.
            return null;
        }

        return cache.get(key);
    }

    List<String> keys() {
        Set<String> cache_keys = cache.keySet();
        // Copies the keys into a new list, so callers get a snapshot that later puts do not
        // change.
        return new ArrayList<>(cache_keys);
    }
}
