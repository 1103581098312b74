/*
 * List helpers, several of which treat a null list as empty so callers can size, merge and pair
 * lists without checking first.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NonNull Lists for Java
 */
public class NonNullLists {

    public static <T> List<T> nullSafe(List<T> source) {
        // Returns the same list when non-null, otherwise a new empty ArrayList the caller may add
        // to.
        return source == null ? new ArrayList<T>(0) : source;
    }

    public static <T> List<T> addSafe(List<T> source, T element) {
        if (element != null) {
            source.add(element);
        }
        return source;
    }

    @SafeVarargs
    public static <T> List<T> union(List<T>... lists) {
        int totalSize = 0;
        // Null lists count as size 0 and are skipped; order and duplicates are kept, so [a,b],
        // null, [b] gives [a,b,b].
        for (List<T> list : lists) {
            totalSize += size(list);
        }
        List<T> result = new ArrayList<T>(totalSize);
        for (List<T> list : lists) {
            if (size(list) > 0) {
                result.addAll(list);
            }
        }
        return result;
    }

    public static int size(List<?> list) {
        return (list != null) ? list.size() : 0;
    }

    public static <T> List<T> filter(List<T> source, Predicate<? super T> predicate) {
        // Collections2.filter returns a live view of the source; copying it into an ArrayList
        // detaches the result.
        Collection<T> result = Collections2.filter(source, predicate);
        return new ArrayList<T>(result);
    }

    public static <T> List<T> excludeNulls(List<T> source) {
        return filter(source, Predicates.notNull());
    }
    public static <K,V> Map<K,V> zip(List<K> keys,List<V> values){
        // Pairs entries by index: values needs at least as many entries as keys, extra values are
        // ignored, and a repeated key keeps its later value.
        int size = size(keys);
        Map<K,V> map = new HashMap<K, V>(size);
        for (int i = 0; i < size; i++) {
            map.put(keys.get(i),values.get(i));
        }
        return map;
    }
}
