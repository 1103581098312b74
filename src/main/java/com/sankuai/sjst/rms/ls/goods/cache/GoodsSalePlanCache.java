/*
 * Holds one static Guava cache for the whole process, keyed by string, whose entries expire one
 * minute after they are written; clear empties it and logs any failure instead of throwing.
 */
package com.sankuai.sjst.rms.ls.goods.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class GoodsSalePlanCache {

    public static final Cache<String, Object> cache = CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.MINUTES)
            .build();

    public static void clear() {
        try {
            cache.invalidateAll();
        } catch (Exception e) {
            log.error("沽清清理getAllDetail缓存失败", e);
        }
    }
}
