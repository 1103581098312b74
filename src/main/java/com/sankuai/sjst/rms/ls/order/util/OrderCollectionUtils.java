package com.sankuai.sjst.rms.ls.order.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for the order model's lists and maps.
 */
public class OrderCollectionUtils {

    private OrderCollectionUtils() {
    }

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
}
