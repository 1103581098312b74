/*
 * Thin fluent wrapper that writes straight through to the caller's map; its get-or-put helpers let
 * callers build nested maps on first access.
 */
package com.sankuai.ng.common.statemachine.helper;

import java.util.HashMap;
import java.util.Map;

public class MapWrapper<K, V> {
    private Map<K, V> map;

    private MapWrapper(Map<K, V> map) {
        this.map = map;
    }

    public static <K, V> MapWrapper<K, V> create() {
        return wrap(new HashMap<>());
    }

    public static <K, V> boolean isNullOrEmpty(Map<K, V> map) {
        return map == null || map.size() == 0;
    }

    public Map<K, V> getMap() {
        return map;
    }

    public MapWrapper<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

    public V getOrPut(K key, V defaultValue) {

        return getOrPutIf(key, defaultValue, true);
    }

    /**
     * A key mapped to null counts as absent. The caller builds the default before the call, even
     * when an existing value is returned; with doPut false the default is returned but not stored.
     */
    public V getOrPutIf(K key, V defaultValue, boolean doPut) {

        V value = map.get(key);

        if (value == null) {
            if (doPut) {
                map.put(key, defaultValue);
            }
            return defaultValue;
        } else {
            return value;
        }
    }

    public static <K, V> MapWrapper<K, V> wrap(Map<K, V> map) {
        return new MapWrapper<>(map);
    }
}
