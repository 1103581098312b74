/*
 * List set operations that keep order and duplicates from the first list, plus size, emptiness and
 * contains checks that accept null.
 */
package com.sankuai.erp.base.service.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * 求交集,s1=[1,2,3] s2=[2,3,4]-->[2,3]
     *
     * @param s1 list object
     * @param s2 list object
     */
    public static <T> List<T> intersect(List<T> s1, List<T> s2) {
        // Builds a list of s1.size() nulls because Collections.copy needs a destination at least
        // as long as its source. The result is a mutable copy of s1.
        List<T> intersection = new ArrayList<>(Arrays.asList((T[]) new Object[s1.size()]));
        Collections.copy(intersection, s1);
        intersection.retainAll(s2);
        return intersection;
    }

    /**
     * <pre>
     * newArrayList("a","b","c")
     * </pre>
     *
     * @param objects objects
     * @param <T>     type
     * @return {@code list}
     */
    public static <T> List<T> newArrayList(T... objects) {
        // A null array gives null rather than an empty list.
        return objects == null ? null : new ArrayList<>(Arrays.asList(objects));
    }

    public static <T> List<T> union(List<T> s1, List<T> s2) {
        // Takes s1 with every element of s2 removed, then appends all of s2: [1,2,3] and [2,3,4]
        // give [1,2,3,4].
        List<T> union = new ArrayList<>(Arrays.asList((T[]) new Object[s1.size()]));
        Collections.copy(union, s1);
        union.removeAll(s2);
        union.addAll(s2);
        return union;
    }

    public static <T> List<T> symmetricDifference(List<T> s1, List<T> s2) {
        // Union minus intersection, so the same inputs give [1,4].
        List<T> _union = union(s1, s2);
        _union.removeAll(intersect(s1, s2));
        return _union;
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean contains(T key, List<T> list) {
        boolean result = false;
        // A null key or an empty list gives false without calling contains.
        if (key != null && !isEmpty(list)) {
            result = list.contains(key);
        }
        return result;
    }

    public static <T> void addAllTo(List<T> list, T... items) {
        list.addAll(Arrays.asList(items));
    }

    public static <T> int size(List<T> list) {
        return list == null ? 0 : list.size();
    }
}
