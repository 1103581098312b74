package com.sankuai.ng.business.goods.model.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 内存中的小容量缓存：按访问顺序保留最近用到的 maxSize 个条目，放入新条目时淘汰最久未用的一个。
 * 不做同步，多线程使用时由调用方加锁。
 */
public class MemoryCache<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    public MemoryCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
