package com.sankuai.meituan.retrofit2.ext;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra facts about the last raw response received on the current thread (which call factory
 * served it, how long it took, ...). The engine records them with {@link #record} right after a
 * raw call returns; {@link com.sankuai.meituan.retrofit2.Response} and monitors read them with
 * {@link #get()} on the same thread.
 */
public final class ResponseExt {
    private static final ThreadLocal<ResponseExt> CURRENT = new ThreadLocal<>();

    private final Map<String, String> values;

    private ResponseExt(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The facts of this thread's last response, or null when none was recorded. */
    public static ResponseExt get() {
        return CURRENT.get();
    }

    public static void record(Map<String, String> values) {
        CURRENT.set(values == null ? null : new ResponseExt(values));
    }

    public static void clear() {
        CURRENT.remove();
    }

    public String get(String key) {
        return values.get(key);
    }

    public Map<String, String> values() {
        return values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
