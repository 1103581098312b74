/*
 * Null-tolerant helpers on collections and maps: emptiness checks that treat null as empty,
 * overlap tests, multiset intersection by element counts, flattening of map values and joining to
 * text. intersection builds on getCardinalityMap and getFreq, and multiIntersection folds
 * intersection across a list of lists.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合处理的工具类
 */
public class CollectionUtils {

    /**
     * Count stored the first time an element is seen in getCardinalityMap.
     */
    private static Integer INTEGER_ONE = 1;

    /**
     * 判断集合对象是否为空
     */
    public static boolean isEmpty(Collection coll) {
        return coll == null || coll.isEmpty();
    }

    /**
     * 判断Map对象是否为空
     */
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }


    public static boolean isNotEmpty(Collection coll) {
        return !isEmpty(coll);
    }

    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }

    /**
     * 如果两个集合有任一相同的元素，则返回true
     */
    public static boolean containsAny(Collection coll1, Collection coll2) {
        if (isEmpty(coll1) || isEmpty(coll2)) {
            return false;
        } else {
            // Loops over the smaller collection and calls contains on the larger; the answer is
            // the same either way, and only the number of contains calls changes.
            if (coll1.size() < coll2.size()) {
                for (Object aColl1 : coll1) {
                    if (coll2.contains(aColl1)) {
                        return true;
                    }
                }
            } else {
                for (Object aColl2 : coll2) {
                    if (coll1.contains(aColl2)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Multiset intersection: each distinct element appears min(count in a, count in b) times. For
     * a = [x, x, y] and b = [x, x, x, z] the result holds x twice, while y and z are left out
     * because one side lacks them. The order follows HashSet iteration, not input order.
     */
    public static <E> Collection<E> intersection(Collection<E> a, Collection<E> b) {
        ArrayList<E> list = new ArrayList<E>();
        Map<E, Integer> mapa = getCardinalityMap(a);// 每个值及其出现的个数
        Map<E, Integer> mapb = getCardinalityMap(b);
        // Union of the distinct elements of both sides, so each candidate is visited once.
        Set<E> elts = new HashSet<E>(a);
        elts.addAll(b);
        Iterator<E> it = elts.iterator();
        while (it.hasNext()) {
            E obj = it.next();
            for (int i = 0, m = Math.min(getFreq(obj, mapa), getFreq(obj, mapb)); i < m; i++) {
                list.add(obj);// 按两边出现次数的较小值加入
            }
        }
        return list;
    }

    /**
     * 获取多级的交集
     */
    public static <E> List<E> multiIntersection(List<List<E>> sources) {
        List<E> intersections = new ArrayList<>();

        if (isEmpty(sources)) {
            return intersections;
        }

        // The first list is copied in unchanged, including duplicates, and each later list is
        // intersected into the running result. For [[1,2,2],[2,2,3],[2]] the result goes [1,2,2],
        // then [2,2], then [2].
        boolean first = true;
        for (List<E> listItem : sources) {
            // 当任一集合数据为空的时候，直接返回空集合
            if (isEmpty(listItem)) {
                return new ArrayList<>();
            }
            if (first) {
                intersections.addAll(listItem);
                first = false;
                continue;
            }
            intersections = Lists.newArrayList(intersection(intersections, listItem));
        }
        return intersections;
    }

    /**
     * Counts occurrences by equals and hashCode; HashMap accepts a null key, so null elements are
     * counted too.
     */
    public static <E> Map<E, Integer> getCardinalityMap(Collection<E> col) {
        Map<E, Integer> count = new HashMap<E, Integer>();
        for (E obj : col) {
            Integer c = count.get(obj);
            if (c == null) {
                count.put(obj, INTEGER_ONE);
            } else {
                count.put(obj, c + 1);
            }
        }
        return count;
    }

    /**
     * Two empty or null collections count as the same, and one empty with one non-empty differ.
     * Otherwise equals decides, so for lists order matters and for sets it does not.
     */
    public static boolean isSame(Collection a, Collection b) {
        if (isEmpty(a) && isNotEmpty(b)) {
            return false;
        }
        if (isNotEmpty(a) && isEmpty(b)) {
            return false;
        }
        // Reaching here, both are empty or both are non-empty.
        return !(isNotEmpty(a) && isNotEmpty(b)) || a.equals(b);
    }

    /**
     * Absent elements count as 0, so intersection adds no copies of them.
     */
    private static final int getFreq(Object obj, Map<?, ?> freqMap) {
        Integer count = (Integer) freqMap.get(obj);
        if (count != null) {
            return count;
        }
        return 0;
    }

    /**
     * Concatenates all value lists in the map's iteration order, skipping null or empty lists; a
     * null or empty map gives an empty list.
     */
    public static <K, V> List<V> collectMapValueList(Map<K, List<V>> map) {
        List<V> result = new ArrayList<>();
        if (isEmpty(map)) {
            return result;
        }

        for (List<V> item : map.values()) {
            if (isNotEmpty(item)) {
                result.addAll(item);
            }
        }

        return result;
    }

    /**
     * Returns the Iterator's elements joined into a String.
     * <p>
     * All objects are converted into strings using String.valueOf().
     *
     * @param iterator   the <code>Iterator</code> of values to join together
     * @param separator  the separator String between elements
     * @return the joined String
     */
    public static String join(Iterator iterator, String separator) {
        StringBuilder buf = new StringBuilder();
        boolean first = true;

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // The separator goes before every element except the first, so an empty iterator gives
            // "" and a single element is returned alone.
            if (first) {
                first = false;
            } else {
                buf.append(separator);
            }
            buf.append(obj);
        }

        return buf.toString();
    }
}
