package com.sankuai.peripheral.util;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    /** "[a, b]" style text; "null" for null. */
    public static String collectionToString(Collection<?> c) {
        return String.valueOf(c);
    }

    /** "{k=v, ...}" style text; "null" for null. */
    public static String mapToString(Map<?, ?> map) {
        return String.valueOf(map);
    }
}
