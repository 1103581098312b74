/*
 * Holds in-memory per-type log statistics: how many entries of each type were seen and their
 * summed size, with merge methods to fold in maps loaded from elsewhere.
 */
package com.dianping.networklog.monitor;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据模型-log统计
 */
class MonitorCounts {
    private final Map<Integer, Integer> typeCounts = new HashMap<>();
    private final Map<Integer, Integer> typeSizes = new HashMap<>();

    /**
     * The HashMap fields are initialised as part of this constructor, so the lint suppression
     * placed here covers them.
     */
    @SuppressLint("UseSparseArrays")
    public MonitorCounts() {
    }

    /**
     * 获取统计信息
     */
    public Map<Integer, Integer> getTypeCounts() {
        // Returns the map held by this object rather than a copy, so it reflects later increments.
        return typeCounts;
    }

    /**
     * 更新数量
     */
    public void incrementCount(Integer type) {
        // A type with no entry starts from 0, so the first call stores 1.
        int count = typeCounts.containsKey(type) ? typeCounts.get(type) : 0;
        typeCounts.put(type, ++count);
    }

    public void addSize(Integer type, int size) {
        int count = typeSizes.containsKey(type) ? typeSizes.get(type) : 0;
        typeSizes.put(type, count + size);
    }

    /**
     * 合并统计数量
     */
    public void mergeCounts(Map<Integer, Integer> oldCounts) {
        // putAll replaces values: a stored value overrides any current count for the same type
        // rather than being added to it.
        if (oldCounts != null) {
            typeCounts.putAll(oldCounts);
        }
    }

    public Map<Integer, Integer> getTypeSizes() {
        return typeSizes;
    }

    public void mergeSizes(Map<Integer, Integer> oldSizes) {
        if (oldSizes != null) {
            typeSizes.putAll(oldSizes);
        }
    }
}
