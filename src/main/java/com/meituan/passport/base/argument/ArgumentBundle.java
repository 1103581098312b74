package com.meituan.passport.base.argument;

import java.util.HashMap;
import java.util.Map;

/**
 * The named values a passport page carries between its steps (phone number, country code,
 * ticket, ...). Values stay in memory; they are not parcelled.
 */
public class ArgumentBundle {
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }
}
