/*
 * Holds strings in process, and each entry expires five seconds after its last put. A get returns
 * null once an entry is missing, expired or deleted. One Guava cache, built in the static block,
 * is shared by every caller.
 */
package com.sankuai.sjst.rms.ls.common.common;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

public class LocalCacheUtil {

    private static Cache<String, String> cache;

    public static final String BEFORE_UNION_ID = "beforeUnionId";

    static {
        cache = CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.SECONDS).build();
    }

    public static void put(String key, String data) {
        cache.put(key, data);
    }

    public static String get(String key) {
        return cache.getIfPresent(key);
    }

    public static void delete(String key) {
        cache.invalidate(key);
    }

}
