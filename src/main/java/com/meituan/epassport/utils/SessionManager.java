package com.meituan.epassport.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept for one multi-step flow (such as rebinding a phone); cleared when a step ends it.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final Map<String, Object> values = new HashMap<>();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void clear() {
        values.clear();
    }
}
