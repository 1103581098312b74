package com.sankuai.ng.webbase.common.preload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 预加载缓存：按访问顺序排列的 LinkedHashMap，超过容量时丢弃最久未访问的一项。
 */
public class LruLinkedHashMap extends LinkedHashMap<String, Object> {

    private final int capacity;

    public LruLinkedHashMap(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
        return size() > capacity;
    }
}
