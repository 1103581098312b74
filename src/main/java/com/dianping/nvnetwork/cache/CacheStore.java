/*
 * Key-value storage for cache entries, which AbstractCache builds on.
 */
package com.dianping.nvnetwork.cache;

public interface CacheStore {
    int insert(Entry cache);

    Entry get(String key);

    void clear();

    void remove(String key);
}
