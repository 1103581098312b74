package com.sankuai.ng.commonutils;

import java.util.List;
import java.util.Map;

/**
 * Same tools as {@link CollectionUtils2} (its members and interfaces are inherited), plus the
 * names some callers use for them.
 */
public final class CollectionUtils extends CollectionUtils2 {

    private CollectionUtils() {
    }

    public static boolean isMapEmpty(Map map) {
        return isEmpty(map);
    }

    /**
     * @see #filter2(List, Filter2)
     */
    public static <T> List<T> filter(List<T> list, Filter2<T> filter) {
        return filter2(list, filter);
    }

    public interface Filter<T> extends Filter2<T> {
    }
}
