/*
 * Keeps a process-wide registry of named Guava caches. Callers register a cache once by name with
 * a CacheConfig and an optional loader, then read it through getFromCache. Reading a name before
 * it is registered throws a RuntimeException, so registration must come first. Both read methods
 * run inside a CAT transaction of type ls_common_cache named after the cache with a _total suffix,
 * and misses that load a value get a separate _miss transaction.
 */
package com.sankuai.sjst.rms.ls.common.cache;

import com.dianping.cat.message.Transaction;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.Maps;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CommonCache {

    /**
     * Being static and concurrent lets every caller share caches by name, and the raw Cache type
     * lets caches with different key and value types sit in one map.
     */
    private static final ConcurrentMap<String, Cache> cacheConcurrentMap = Maps.newConcurrentMap();

    public static boolean checkCacheExists(String cacheName) {
        return cacheConcurrentMap.containsKey(cacheName);
    }

    public static <K, V> void registerCache(String cacheName, CacheConfig cacheConfig, CacheLoader<K, V> loader) {
        // A second registration under an existing name is ignored, so the first cache keeps its
        // settings.
        if (cacheConcurrentMap.get(cacheName) != null) {
            return;
        }
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();

        if (cacheConfig.getExpireAfterWrite() > 0) {
            builder.expireAfterWrite(cacheConfig.getExpireAfterWrite(), TimeUnit.MILLISECONDS);
        }

        if (cacheConfig.getExpireAfterAccess() > 0) {
            builder.expireAfterAccess(cacheConfig.getExpireAfterAccess(), TimeUnit.MILLISECONDS);
        }

        // The size limit is always applied, so the CacheConfig default caps a cache at 100
        // entries.
        builder.maximumSize(cacheConfig.getMaxSize());

        Cache<K, V> cache;
        if (loader != null) {
            // Wraps the caller's loader so each load is timed under a _miss transaction, and a
            // failure is recorded on the transaction and then rethrown.
            cache = builder.build(new CacheLoader<K, V>() {
                @Override
                public V load(K k) throws Exception {
                    Transaction event = LsCat.newTransaction("ls_common_cache", cacheName + "_miss");
                    try {
                        V result = loader.load(k);
                        event.setStatus("0");
                        return result;
                    } catch (Exception e) {
                        event.setStatus(e);
                        throw e;
                    } finally {
                        event.complete();
                    }
                }
            });
        } else {
            cache = builder.build();
        }
        // putIfAbsent keeps whichever cache a concurrent registration stored first.
        Cache existedCache = cacheConcurrentMap.putIfAbsent(cacheName, cache);
        if (existedCache == null) {
            existedCache = cacheConcurrentMap.get(cacheName);
        }
    }

    /**
     * Returns null on a miss without loading anything, because getIfPresent never runs a loader,
     * and the result is an unchecked cast to V.
     */
    public static <K, V> V getFromCache(String cacheName, K key) {
        Cache cache = cacheConcurrentMap.get(cacheName);
        if (cache == null) {
            throw new RuntimeException("register cache first");
        }
        Transaction event = LsCat.newTransaction("ls_common_cache", cacheName + "_total");
        try {
            V result = (V) cache.getIfPresent(key);
            event.setStatus("0");
            return result;
        } catch (Exception e) {
            event.setStatus(e);
            log.error("load from cache error:{}", key, e);
            throw e;
        } finally {
            event.complete();
        }
    }

    /**
     * On a miss Guava runs loader once for the key while other threads asking for it wait. If the
     * loader throws or returns null, Guava throws, and that is logged and rethrown wrapped in a
     * RuntimeException.
     */
    public static <K, V> V getFromCache(String cacheName, K key, Callable<V> loader) {
        Cache cache = cacheConcurrentMap.get(cacheName);
        if (cache == null) {
            throw new RuntimeException("register cache first");
        }
        Transaction event = LsCat.newTransaction("ls_common_cache", cacheName + "_total");
        try {
            V result = (V) cache.get(key, new Callable<V>() {
                @Override
                public V call() throws Exception {
                    Transaction missEvent = LsCat.newTransaction("ls_common_cache", cacheName + "_miss");
                    try {
                        // Success is set before the loader runs, and the catch block overwrites it
                        // if the loader throws.
                        missEvent.setStatus("0");
                        return loader.call();
                    } catch (Exception e) {
                        missEvent.setStatus(e);
                        throw e;
                    } finally {
                        missEvent.complete();
                    }
                }
            });
            event.setStatus("0");
            return result;
        } catch (Exception e) {
            event.setStatus(e);
            log.error("load from cache error:{}", key, e);
            throw new RuntimeException(e);
        } finally {
            event.complete();
        }
    }
}
