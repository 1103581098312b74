package com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

/**
 * 商品集合工具类
 */
public class GoodsCollectionUtils {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * Same elements, ignoring order and repeats. Two empty (or null) collections are equal.
     */
    public static boolean equalsSet(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return isEmpty(a) && isEmpty(b);
        }
        return new HashSet<Object>(a).equals(new HashSet<Object>(b));
    }

    /**
     * True when the two collections share at least one element.
     */
    public static boolean isIntersection(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return false;
        }
        Collection<?> smaller = a.size() <= b.size() ? a : b;
        Collection<?> larger = smaller == a ? new HashSet<Object>(b) : new HashSet<Object>(a);
        for (Object element : smaller) {
            if (larger.contains(element)) {
                return true;
            }
        }
        return false;
    }
}
