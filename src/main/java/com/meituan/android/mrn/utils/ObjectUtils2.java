/*
 * Provides null-tolerant helpers for equality, hashing, string conversion and comparison.
 */
package com.meituan.android.mrn.utils;

import java.util.Arrays;
import java.util.Comparator;

public class ObjectUtils2 {

    /**
     * 判断两个对象是否相等
     */
    public static boolean equal(Object obj1, Object obj2) {
        return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
    }

    /**
     * 计算单个对象的hash
     */
    public static int hashOf(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * 计算多个对象的hash
     */
    public static int hashAll(Object... obj) {
        // A null array hashes to 0, and the result depends on element order.
        return Arrays.hashCode(obj);
    }

    public static String stringOf(Object obj) {
        return String.valueOf(obj);
    }

    public static String stringOrDefault(Object obj, String defaultString) {
        return obj != null ? obj.toString() : defaultString;
    }


    /**
     * Identical references, both null included, give 0 without calling the comparator; otherwise
     * the comparator must handle null itself.
     */
    public static <T> int compare(final T obj1, final T obj2, final Comparator<? super T> comparator) {
        return obj1 == obj2 ? 0 : comparator.compare(obj1, obj2);
    }

    public static <T extends Comparable<T>> int compareNullSafe(final T obj1, final T obj2) {
        // A null value sorts before a non-null one.
        return obj1 == obj2 ? 0 : obj1 == null ? -1 : obj2 == null ? 1 : obj1.compareTo(obj2);
    }

    /**
     * Arguments are read as pairs (a0, b0, a1, b1, ...). The first pair whose elements are not the
     * same reference decides the result through compareNullSafe, e.g. compareAll(null, "x") gives
     * -1. No arguments give 0, and an odd count throws.
     */
    public static int compareAll(final Comparable... objs) {
        if (objs.length == 0) {
            return 0;
        }
        if (objs.length % 2 != 0) {
            throw new IllegalArgumentException("The number of params must be even.");
        }
        for (int i = 0; i < objs.length; i += 2) {
            final Comparable obj1 = objs[i];
            final Comparable obj2 = objs[i + 1];
            if (obj1 != obj2) {
                return compareNullSafe(obj1, obj2);
            }
        }
        return 0;
    }
}
