/*
 * Keeps one shared two-level map from type to name to EventStatistics: getOrCreate lazily adds
 * entries, and drain hands the accumulated map to the caller and starts a fresh one. Both levels
 * insert with putIfAbsent, so concurrent callers asking for the same type and name get one shared
 * object. The fresh map keeps each old type key with an empty inner map.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.aggregator;

import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.EventStatistics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PairEntryAggregator {

    private static PairEntryAggregator instance = new PairEntryAggregator();

    /**
     * 上次访问的时间戳
     */
    private long lastAccessTime = 0;

    /**
     * 访问次数
     */
    private long accessCount = 0;

    /**
     * Volatile so that getOrCreate reads the map drain installed, not the one it handed out.
     */
    private volatile ConcurrentHashMap<String, ConcurrentHashMap<String, EventStatistics>> cache = new ConcurrentHashMap<>();

    public static PairEntryAggregator getInstance() {
        return instance;
    }

    private EventStatistics createEntry(String type, String name) {
        return new EventStatistics(type, name);
    }

    /**
     * 取出当前缓存的内容, 并以只保留原有type键的空缓存替换
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, EventStatistics>> drain() {
        ConcurrentHashMap<String, ConcurrentHashMap<String, EventStatistics>> old = cache;
        cache = new ConcurrentHashMap<>();
        for (Map.Entry<String, ConcurrentHashMap<String, EventStatistics>> entry : old.entrySet()) {
            String key = entry.getKey();
            cache.putIfAbsent(key, new ConcurrentHashMap<>());
        }
        return old;
    }

    public EventStatistics getOrCreate(String type, String name) {
        ConcurrentHashMap<String, EventStatistics> innerMap = cache.get(type);
        if (innerMap == null) {
            final ConcurrentHashMap<String, EventStatistics> winner = new ConcurrentHashMap<String, EventStatistics>();
            // When two threads both miss, putIfAbsent keeps the first stored map and returns it to
            // the other, whose own map is dropped.
            innerMap = cache.putIfAbsent(type, winner);
            if (innerMap == null) {
                innerMap = winner;
            }
        }
        EventStatistics stat = innerMap.get(name);
        if (stat == null) {
            final EventStatistics newOne = createEntry(type, name);
            // E.g. two threads creating ("A", "x") at once: only one entry is stored, and both
            // callers get that one.
            final EventStatistics oldOne = innerMap.putIfAbsent(name, newOne);
            if (oldOne == null) {
                return newOne;
            } else {
                return oldOne;
            }
        }
        return stat;
    }
}
