/*
 * Runs a linear search for the first map entry whose key matches a target, with the match rule
 * supplied as a Matcher2 and a case-insensitive String rule built on top of it.
 */
package com.meituan.android.mrn.utils;

import android.support.annotation.Nullable;

import java.util.Map;

public final class MapEntryFinder {
    public interface Matcher2<T> {
        boolean matches(T first, T second);
    }

    /**
     * findEntry rejects a null destKey before matching, so the matcher's first argument is never
     * null here; a null key in the map simply fails equalsIgnoreCase.
     */
    public static <T> Map.Entry<String, T> findEntryIgnoreCase(Map<String, T> sourceMap, String destKey) {
        return findEntry(sourceMap, destKey, new Matcher2<String>() {
            @Override
            public boolean matches(String first, String second) {
                return first != null && first.equalsIgnoreCase(second);
            }
        });
    }

    @Nullable
    public static <K, V> Map.Entry<K, V> findEntry(Map<K, V> sourceMap, K destKey, Matcher2<K> matcher) {
        if (sourceMap == null || destKey == null) {
            return null;
        }

        if (matcher == null) {
            for (Map.Entry<K, V> entry : sourceMap.entrySet()) {
                if (entry != null) {
                    K key = entry.getKey();
                    if (destKey.equals(key)) {
                        return entry;
                    }
                }
            }
        } else {
            for (Map.Entry<K, V> entry : sourceMap.entrySet()) {
                if (entry != null) {
                    K key = entry.getKey();
                    if (matcher.matches(destKey, key)) {
                        return entry;
                    }
                }
            }
        }

        return null;
    }
}
