package com.sankuai.xm.base.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils2 {

    public static List<Integer> toList(int[] array) {
        // An empty array gives an immutable empty list, while a non-empty one gives a mutable
        // ArrayList.
        if (array.length == 0) {
            return Collections.emptyList();
        }
        List<Integer> values = new ArrayList<>(array.length);
        for (int val : array) {
            values.add(val);
        }
        return values;
    }

    public static <T> List<T> asList(T... elements) {
        // Returns null, not an empty list, for a null array or no elements.
        if (isEmpty(elements)) {
            return null;
        }
        List<T> list = new ArrayList<>(elements.length);
        for (T ele : elements) {
            list.add(ele);
        }
        return list;
    }

    public static boolean isEmpty(Collection<?> col) {
        return col == null || col.isEmpty();
    }

    public static boolean isAnyEmpty(Collection<?>... cols) {
        // Passing no collections at all counts as empty.
        if (isEmpty(cols)) {
            return true;
        }

        for (Collection<?> col : cols) {
            if (isEmpty(col)) {
                return true;
            }
        }
        return false;
    }

    public static int size(Collection<?> col) {
        return col == null ? 0 : col.size();
    }

    public static <T> T first(Collection<T> col) {
        if (isEmpty(col)) {
            return null;
        }
        return col.iterator().next();
    }

    /**
     * When dst is null, src itself is returned, so callers must use the return value. Because dst
     * is cleared first, passing the same collection as both leaves it empty.
     */
    public static <T> Collection<T> replaceContents(Collection<T> dst, Collection<T> src) {
        if (dst == null) {
            return src;
        }
        dst.clear();

        if (!isEmpty(src)) {
            dst.addAll(src);
        }
        return dst;
    }

    public static <T> boolean isEmpty(T[] arr) {
        return (arr == null || arr.length == 0);
    }

    public static <T> int length(T[] arr) {
        return (arr == null) ? 0 : arr.length;
    }

    public static <T1, T2> void checkSameLength(T1[] arr1, T2[] arr2) throws IllegalStateException {
        int len1 = length(arr1);
        int len2 = length(arr2);
        // Two empty arrays also fail, even though their lengths match.
        if (len1 == 0 || len1 != len2) {
            throw new IllegalStateException("The two arrays's length is 0 or different");
        }
    }

    public static <T> void checkLength(T[] arr, int expected) throws IllegalStateException {
        int len = length(arr);
        if (len == 0 || len != expected) {
            throw new IllegalStateException("The array's length is 0 or not " + expected);
        }
    }

    public static <T> void forEachUntil(Collection<T> col, Predicate2<T> predicate) {
        if (!isEmpty(col) && predicate != null) {
            Iterator<T> iter = col.iterator();
            // Iteration stops at the first element for which the predicate returns true. True
            // means stop.
            while (iter.hasNext() && !predicate.test(iter.next())) {
                continue;
            }
        }
    }

    public interface Predicate2<T> {
        boolean test(T obj);
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }

    public static <E> ArrayList<E> newArrayListOf(E... e) {
        ArrayList<E> l = newArrayList();
        Collections.addAll(l, e);
        return l;
    }
}
