/*
 * Static helper that builds maps from key/value entries; the private constructor prevents
 * instances.
 */
package com.meituan.firefly.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils2 {


    private MapUtils2() {
    }


    /**
     * Builds an unmodifiable map. A later entry with the same key replaces an earlier one, so
     * (a,1),(a,2) gives {a=2}. A null array gives an empty map, and a null element throws when its
     * key is read.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> fromEntries(Map.Entry<K, V>... entries) {
        if (entries == null) {
            return Collections.emptyMap();
        }

        Map<K, V> map = new HashMap<K, V>(entries.length);
        for (Map.Entry<K, V> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(map);
    }

}
