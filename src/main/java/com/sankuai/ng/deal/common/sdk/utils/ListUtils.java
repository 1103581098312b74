/*
 * Two small list helpers: join renders elements with a separator, and wrap puts one value into a
 * new list.
 */
package com.sankuai.ng.deal.common.sdk.utils;

import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * list相关工具类
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> String join(List<T> list, String separator) {
        if (EmptyUtils.isEmptyObject(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (T t : list) {
            // Null elements are skipped without emitting a separator, so [a, null, b] joined with
            // "," gives "a,b"; the first flag keeps a separator off the front.
            if (t == null) {
                continue;
            }
            if (!first) {
                sb.append(separator);
            } else {
                first = false;
            }
            sb.append(t);
        }
        return sb.toString();
    }

    /**
     * Returns a new mutable ArrayList of size one, even when the value is null.
     */
    public static <T> List<T> wrap(T value) {
        List<T> res = new ArrayList<>();
        res.add(value);
        return res;
    }
}
