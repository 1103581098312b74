/*
 * Keeps one shared two-level map from type to name to TransactionStatistics, filled lazily by
 * getOrCreate and handed off by drain, which installs a fresh map carrying over each old type key
 * with an empty inner map. Both levels insert with putIfAbsent, so concurrent callers for the same
 * type and name share one object. Entries are keyed by type and name only; module matters just
 * when an entry is first built.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.aggregator;

import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.TransactionStatistics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TripleEntryAggregator {

    private static TripleEntryAggregator instance = new TripleEntryAggregator();

    /**
     * 上次访问的时间戳
     */
    private long lastAccessTime = 0;

    /**
     * 访问次数
     */
    private long accessCount = 0;

    /**
     * Volatile so readers see the map that drain swaps in.
     */
    private volatile ConcurrentHashMap<String, ConcurrentHashMap<String, TransactionStatistics>> cache = new ConcurrentHashMap<>();

    public static TripleEntryAggregator getInstance() {
        return instance;
    }

    private TransactionStatistics createEntry(String type, String name, String module) {
        return new TransactionStatistics(type, name, module);
    }

    /**
     * 取出当前缓存的内容, 并以只保留原有type键的空缓存替换
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, TransactionStatistics>> drain() {
        ConcurrentHashMap<String, ConcurrentHashMap<String, TransactionStatistics>> old = cache;
        // The swap happens before the keys are copied, so getOrCreate calls made from here on land
        // in the fresh map while the old one is walked.
        cache = new ConcurrentHashMap<>();
        for (Map.Entry<String, ConcurrentHashMap<String, TransactionStatistics>> entry : old.entrySet()) {
            String key = entry.getKey();
            cache.putIfAbsent(key, new ConcurrentHashMap<>());
        }
        return old;
    }

    public TransactionStatistics getOrCreate(String type, String name, String module) {
        ConcurrentHashMap<String, TransactionStatistics> innerMap = cache.get(type);
        if (innerMap == null) {
            final ConcurrentHashMap<String, TransactionStatistics> winner = new ConcurrentHashMap<String, TransactionStatistics>();
            // A null result means this thread's map was stored; otherwise another thread's map
            // wins and is used instead.
            innerMap = cache.putIfAbsent(type, winner);
            if (innerMap == null) {
                innerMap = winner;
            }
        }
        TransactionStatistics stat = innerMap.get(name);
        if (stat == null) {
            // E.g. ("T", "n", "m1") then ("T", "n", "m2"): the second call returns the m1 entry
            // unchanged.
            final TransactionStatistics newOne = createEntry(type, name, module);
            final TransactionStatistics oldOne = innerMap.putIfAbsent(name, newOne);
            if (oldOne == null) {
                return newOne;
            } else {
                return oldOne;
            }
        }
        return stat;
    }

    private boolean isSpecialKey(String key) {
        return "URL".equals(key) || "System".equals(key);
    }
}
