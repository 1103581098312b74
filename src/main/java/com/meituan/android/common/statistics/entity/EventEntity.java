/*
 * Mutable value object for one tracking event, holding a category, action, label, parameter map
 * and two flags. Every setter returns the same instance so calls can be chained.
 */
package com.meituan.android.common.statistics.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件对象
 */
public final class EventEntity {

    /**
     * 事件类型
     */
    private String category;

    /**
     * 事件行为
     */
    private String action;

    /**
     * 事件标签
     */
    private String label;

    /**
     * 事件响应参数
     */
    private Map<String, Object> params;

    /**
     * 是否实时继承
     */
    private boolean realtime;

    /**
     * 是否即时上报
     */
    private boolean sync;

    public String getCategory() {
        return category;
    }

    public EventEntity setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getAction() {
        return action;
    }

    public EventEntity setAction(String action) {
        this.action = action;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public EventEntity setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Returns the stored map itself, or null if no parameter was ever set, so a caller's edits
     * affect this entity.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Keeps the caller's map by reference, so later addParam and removeParam calls write into that
     * same map.
     */
    public EventEntity setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    /**
     * Creates a HashMap on first use, so the map need not be set beforehand. An existing key is
     * overwritten.
     */
    public EventEntity addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Does nothing when no map exists yet, rather than creating one.
     */
    public EventEntity removeParam(String key) {
        if (params != null) {
            params.remove(key);
        }
        return this;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public EventEntity setRealtime(boolean realtime) {
        this.realtime = realtime;
        return this;
    }

    public boolean isSync() {
        return sync;
    }

    public EventEntity setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

}
