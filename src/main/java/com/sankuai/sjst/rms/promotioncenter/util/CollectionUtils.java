/*
 * Null-tolerant helpers for collections and maps: emptiness checks, overlap tests, multiset
 * intersection, flattening map values and joining items into a string. intersection counts each
 * input's elements with getCardinalityMap and then emits every distinct element as many times as
 * its smaller count, read through getFreq; multiIntersection folds intersection over a list of
 * lists. The methods share no state other than the constant INTEGER_ONE, which is the starting
 * count.
 */
package com.sankuai.sjst.rms.promotioncenter.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {

    private static Integer INTEGER_ONE =1;

    /**
     * A null reference counts as empty, so callers can pass unchecked values.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?,?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * Returns false when either side is null or empty, even before any element is compared.
     */
    public static boolean containsAny(Collection<?> coll1, Collection<?> coll2) {
        if (isEmpty(coll1) || isEmpty(coll2)) {
            return false;
        }
        // Loops over the smaller collection and probes the larger one with contains, so the number
        // of contains calls equals the smaller size.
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

    /**
     * 集合交集
     * @param <E>
     * @param collection1
     * @param collection2
     * @return
     */
    public static <E> Collection<E> intersection(Collection<E> collection1, Collection<E> collection2) {
        // A fresh list is returned even for null input, so callers may add to the result.
        ArrayList<E> arrayList = new ArrayList<E>();
        if (collection1 == null || collection2 == null) {
            return arrayList;
        }
        Map<E, Integer> mapa = getCardinalityMap(collection1);
        Map<E, Integer> mapb = getCardinalityMap(collection2);
        // The union of distinct elements means each value is visited once; values found on only
        // one side get a minimum count of 0 and add nothing.
        Set<E> elts = new HashSet<>(collection1);
        elts.addAll(collection2);
        for (E obj : elts) {
            // Example: [a,a,b] and [a,b,b,c] give a min(2,1)=1, b min(1,2)=1 and c min(0,1)=0, so
            // the result is one a and one b. Output order follows HashSet iteration, not input
            // order.
            for (int i=0, m=getFreq(obj, mapa), n=getFreq(obj, mapb), min=Math.min(m,n); i<min; i++) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * 集合多路交集
     * @param multis
     * @return
     */
    public static <E> List<E> multiIntersection(List<List<E>> multis) {
        List<E> result = new ArrayList<>();
        if (isEmpty(multis)) {
            return result;
        }
        // The first inner list seeds the result and each later list narrows it, so duplicates
        // survive only up to their lowest count across all lists.
        boolean first = true;
        for (List<E> multi : multis) {
            // A null or empty inner list makes the whole intersection empty, so the method returns
            // at once without looking at the remaining lists.
            if (isEmpty(multi)) {
                return new ArrayList<>();
            }
            if (first) {
                result.addAll(multi);
                first = false;
                continue;
            }
            Collection<E> ret = intersection(result, multi);
            // The result is copied into a List because intersection returns only a Collection.
            result = Lists.newArrayList(ret);
        }
        return result;
    }

    /**
     * Counts occurrences of each element; for example, [x,y,x] gives {x=2, y=1}. coll must not be
     * null, because the for-each loop dereferences it.
     */
    public static <E> Map<E, Integer> getCardinalityMap(final Collection<E> coll) {
        Map<E, Integer> count = new HashMap<>();
        for (final E obj : coll) {
            Integer c = count.get(obj);
            if (c == null) {
                count.put(obj, INTEGER_ONE);
            } else {
                count.put(obj, c.intValue() + 1);
            }
        }
        return count;
    }

    /**
     * Two collections that are each null or empty count as the same, even when one is null and the
     * other is empty. Otherwise the result is decided by the first collection's equals.
     */
    public static boolean isSame(Collection<?> collection1 , Collection<?> collection2){
        if (CollectionUtils.isEmpty(collection1) && CollectionUtils.isNotEmpty(collection2)) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(collection1) && CollectionUtils.isEmpty(collection2)) {
            return false;
        }
        return CollectionUtils.isEmpty(collection1) || CollectionUtils.isEmpty(collection2)
                || collection1.equals(collection2);
    }

    /**
     * An element that is absent from the map has frequency 0.
     */
    private static final int getFreq(final Object obj, final Map<?, Integer> freqMap) {
        Integer count = freqMap.get(obj);
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

    /**
     * Concatenates every value list in the map's iteration order and skips null or empty lists.
     */
    public static <K,V> List<V> collectMapValueList(Map<K, List<V>> mapList){
        List<V> valueList = new ArrayList<V>();
        if(CollectionUtils.isEmpty(mapList)){
            return valueList;
        }
        for(List<V> value : mapList.values()){
            if(CollectionUtils.isNotEmpty(value)){
                valueList.addAll(value);
            }
        }
        return valueList;
    }

    /**
     * The separator goes only between elements, so an empty iterator yields "".
     * StringBuilder.append writes "null" for null elements.
     */
    public static String join(Iterator iterator, String separator) {
        StringBuilder buf = new StringBuilder();
        boolean first = true;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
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
