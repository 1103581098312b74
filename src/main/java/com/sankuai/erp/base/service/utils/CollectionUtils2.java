/*
 * Static helpers for collections. They provide emptiness checks that treat null as empty,
 * first-element access, set intersection and key-based extraction between maps. List helpers map,
 * filter, pick at random and transform through small callback interfaces. Most of them return a
 * new list and leave their inputs unchanged; removeDuplicates, removeFirstOrThrow and
 * extractMatchingValues change their arguments.
 */
package com.sankuai.erp.base.service.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * Null counts as empty. Returns true as soon as any argument is null or empty, checking
     * target1 first.
     */
    public static boolean isAnyEmpty(Collection target1, Collection... targets) {
        if (target1 == null || target1.isEmpty()) {
            return true;
        }
        for (Collection target : targets) {
            if (target == null || target.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNoneEmpty(Collection target1, Collection... targets) {
        return !isAnyEmpty(target1, targets);
    }

    /**
     * Returns true only when every argument is null or empty.
     */
    public static boolean isAllEmpty(Collection target1, Collection... targets) {
        if (target1 != null && !target1.isEmpty()) {
            return false;
        }
        for (Collection target : targets) {
            if (target != null && !target.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从list中删除重复元素。
     *
     * @param list list
     * @param <T>  your item type
     */
    public static <T> void removeDuplicates(List<T> list) {
        // Goes through a HashSet, so equality follows equals and hashCode and the list's original
        // order is lost.
        HashSet<T> target = new HashSet<>(list);
        list.clear();
        list.addAll(target);
    }

    /**
     * 获取第一个元素
     *
     * @param target T
     * @param <T>    your item type
     * @return first element
     * @throws IllegalArgumentException 第一个元素不存在
     * @deprecated 推荐使用{@link #getFirstOrDefault(List, Object)}
     */
    @Deprecated
    public static <T> T getFirstOrThrow(List<T> target) throws IllegalArgumentException {
        // Throws for a null or empty list.
        if (isAnyEmpty(target)) {
            throw new IllegalArgumentException();
        }
        return target.get(0);
    }

    /**
     * 获取第一个元素
     *
     * @param target       列表
     * @param defaultValue 默认的Tag
     * @param <T>          your item type
     * @return first element
     */
    public static <T> T getFirstOrDefault(List<T> target, T defaultValue) {
        if (isAnyEmpty(target)) {
            return defaultValue;
        }
        return target.get(0);
    }

    /**
     * 删除且返回第一个对象
     *
     * @param target 列表
     * @param <T>    your item type
     * @return first element
     * @throws IllegalArgumentException 第一个元素不存在
     */
    public static <T> T removeFirstOrThrow(List<T> target) throws IllegalArgumentException {
        if (isAnyEmpty(target)) {
            throw new IllegalArgumentException();
        }
        return target.remove(0);
    }

    /**
     * Loops over set2 and keeps the elements set1 contains. The result is a new HashSet, and
     * neither input changes.
     */
    public static <T> Set<T> intersect(Set<T> set1, Set<T> set2) {
        Set<T> intersection = new HashSet<>();
        for (T ele : set2) {
            if (set1.contains(ele)) {
                intersection.add(ele);
            }
        }
        return intersection;
    }

    /**
     * 从【mapSource】中提取key值在【mapResult】中也存在的元素。
     *
     * @param mapResult 主数据，只提取key值在其中存在的元素。
     * @param mapSource 数据源，注意：数据源会留下未被提走的元素。
     * @return 返回提取的数据列表
     */
    public static <K, V> List<V> extractMatchingValues(Map<K, List<V>> mapResult, Map<K, List<V>> mapSource) {
        // Keys present in both maps are removed from mapSource and their lists joined in
        // mapSource's iteration order; mapResult is only read. Example: mapResult with keys a and
        // b, and mapSource {a:[1], c:[2]}, return [1] and leave mapSource as {c:[2]}.
        List<V> values = new ArrayList<>();
        Set<K> intersect = intersect(mapResult.keySet(), mapSource.keySet());

        Iterator<K> iterator = mapSource.keySet().iterator();
        K key = null;
        while (iterator.hasNext()) {
            key = iterator.next();
            if (intersect.contains(key)) {
                values.addAll(mapSource.get(key));
                // Removing through the key-set iterator deletes the entry from mapSource without
                // breaking the loop.
                iterator.remove();
            }
        }

        return values;
    }

    public static <T> boolean containsAny(Collection<T> sourceCollection, Collection<T> matchCollection) {
        // Returns false when either collection is null or empty; otherwise true on the first
        // element of matchCollection found in sourceCollection.
        if (isAnyEmpty(sourceCollection, matchCollection)) {
            return false;
        }

        for (T t : matchCollection) {
            if (sourceCollection.contains(t)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmpty(Map target) {
        return target == null || target.isEmpty();
    }

    @Deprecated
    public static <T, D> List<D> mapDistinct(List<T> target, Converter2<T, D> mapper) {
        if (isAnyEmpty(target) || mapper == null) {
            // The empty result is Collections.emptyList, which cannot be added to, unlike the
            // ArrayList returned otherwise.
            return Collections.emptyList();
        }
        List<D> destinations = new ArrayList<>();
        for (T t : target) {
            // Keeps first-occurrence order and drops duplicates by equals. The contains check
            // makes this quadratic in the list size.
            if (!destinations.contains(mapper.convert(t))) {
                destinations.add(mapper.convert(t));
            }
        }
        return destinations;
    }

    public static <Source, Result> List<Result> mapNotNull(List<Source> target, Mapper<Source, Result> mapper) {
        // Null elements are skipped, as are null or repeated mapper results. A null or empty
        // input, or a null mapper, gives an immutable empty list.
        if (isAnyEmpty(target) || mapper == null) {
            return Collections.emptyList();
        }
        List<Result> destinations = new ArrayList<>();
        for (Source t : target) {
            if (t != null) {
                Result map = mapper.apply(t);
                if (map != null && !destinations.contains(map)) {
                    destinations.add(map);
                }
            }
        }
        return destinations;
    }

    public static <T> List<T> filter(List<T> target, Predicate2<T> predicate) {
        if (isAnyEmpty(target) || predicate == null) {
            return Collections.emptyList();
        }
        List<T> destinations = new ArrayList<>();
        for (T t : target) {
            if (predicate.test(t)) {
                destinations.add(t);
            }
        }
        return destinations;
    }

    /**
     * 从指定元素集里面随机选择一定数量的元素返回。
     *
     * @param sourceList 源数据列表
     * @param size       需要元素数量，不含本身，即：如果只想要一个元素，size = 1;
     * @return 随机Size个元素
     */
    public static <T> List<T> pickRandom(List<T> sourceList, int size) {
        // Shuffles a copy, so sourceList stays untouched, and returns a subList view of that copy.
        // A size above the list length, or below zero, throws IndexOutOfBoundsException. Example:
        // five elements with size 2 give two distinct elements chosen at random.
        LinkedList<T> list = new LinkedList<>(sourceList);
        Collections.shuffle(list);

        return list.subList(0, size);
    }

    /**
     * 集合数据转化。
     *
     * @param target      源集合
     * @param transformer 转化器
     * @return 转化后的集合
     */
    public static <T> List<T> transform(List<T> target, Transformer2<T> transformer) {
        if (isAnyEmpty(target) || transformer == null) {
            // Unlike filter and mapNotNull, an empty case returns a new mutable list. Otherwise
            // there is one output per input, in order, with null outputs included.
            return new ArrayList<>();
        }
        List<T> results = new ArrayList<>();
        for (T t : target) {
            results.add(transformer.transform(t));
        }
        return results;
    }

    public interface Transformer2<T> {

        T transform(T object);
    }

    public interface Predicate2<T> {

        boolean test(T input);
    }

    @Deprecated
    public interface Converter2<T, D> {
        D convert(T input);
    }

    /**
     * 映射。
     * <p>
     * 用途是将一个对象映射成为另一个对象。
     * </p>
     *
     * @param <T> 传入数据的类型。
     * @param <D> 传出数据的类型。
     */
    public interface Mapper<T, D> {

        /**
         * Applies this function to the given argument.
         *
         * @param t the function argument
         * @return the function result
         */
        D apply(T t);
    }

}
