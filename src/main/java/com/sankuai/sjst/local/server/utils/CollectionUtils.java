package com.sankuai.sjst.local.server.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 集合工具
 */
public class CollectionUtils {

    /**
     * Shared immutable empty list.
     */
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * Both lists in order, each element once (first occurrence kept, by equals).
     */
    public static <T> List<T> combineRemoveDuplicates(Collection<? extends T> first, Collection<? extends T> second) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        if (first != null) {
            set.addAll(first);
        }
        if (second != null) {
            set.addAll(second);
        }
        return new ArrayList<>(set);
    }

    /**
     * The last element, or defaultValue for a null or empty list.
     */
    public static <T> T getLast(List<T> list, T defaultValue) {
        return isEmpty(list) ? defaultValue : list.get(list.size() - 1);
    }
}
