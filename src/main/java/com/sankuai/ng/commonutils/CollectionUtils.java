package com.sankuai.ng.commonutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 如果其中有为null或size为0的Collection则返回true
     *
     * @param c1 第一个Collection对象
     * @param c2 剩余的Collection对象
     * @return 任一Collection为null或size为0时返回true
     * @deprecated 建议使用allEmpty方法
     */
    @Deprecated
    public static boolean anyEmpty(Collection c1, Collection... c2) {
        if (c1 == null || c1.isEmpty()) {
            return true;
        }
        for (Collection c : c2) {
            if (c == null || c.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param c1 第一个Collection对象
     * @param c2 剩余的Collection对象
     * @return 当且仅当所有Collection为null或size为0时返回true
     */
    public static boolean allEmpty(Collection c1, Collection... c2) {
        if (c1 != null && !c1.isEmpty()) {
            return false;
        }
        for (Collection c : c2) {
            if (c != null && !c.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equality follows equals/hashCode. The original order is lost to HashSet order, for example
     * [b, a, b] becomes a and b in hash order. The list must support clear and addAll.
     */
    public static <T> void removeDuplicates(List<T> list) {
        Set<T> set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * @param origin the source list
     * @return the first item of the source list.
     * @throws IllegalArgumentException if origin is empty.
     * @deprecated 不推荐，方法含义不明确，建议使用 firstOrDefault
     */
    @Deprecated
    public static <T> T first(List<T> origin) throws IllegalArgumentException {
        if (isEmpty(origin)) {
            throw new IllegalArgumentException();
        }
        return origin.get(0);
    }

    /**
     * 返回list的第一个元素，如果list为空则返回默认值
     */
    public static <T> T firstOrDefault(List<T> origin, T defaultValue) {
        if (isEmpty(origin)) {
            return defaultValue;
        }
        return origin.get(0);
    }

    /**
     * 删除list的第一元素并返回，list为空时返回null
     */
    public static <T> T removeFirst(List<T> origin) throws IllegalArgumentException {
        // Removing index 0 shifts every remaining element in an ArrayList.
        if (isEmpty(origin)) {
            return null;
        }
        return origin.remove(0);
    }

    /**
     * @return the intersection of origin and target.
     */
    public static <T> Set<T> intersection(Set<T> origin, Set<T> target) {
        // Membership is decided by origin.contains. Both inputs are left unchanged.
        Set<T> result = new HashSet<>();
        for (T item : target) {
            if (origin.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Collects the values of the keys common to both maps from the target,
     * the common keys will be removed from the target.
     */
    public static <K, V> List<V> drainCommonKeys(Map<K, List<V>> origin,
            Map<K, List<V>> target) {
        // Entries are removed from target itself through its key-set iterator. For example, origin
        // {a, b} and target {b:[1,2], c:[3]} return [1,2] and leave target as {c:[3]}.
        List<V> result = new ArrayList<>();
        Set<K> common = CollectionUtils.intersection(origin.keySet(), target.keySet());
        for (Iterator<K> iterator = target.keySet().iterator(); iterator.hasNext(); ) {
            K key = iterator.next();
            if (common.contains(key)) {
                result.addAll(target.get(key));
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * @return 是否有共同元素
     */
    public static <T> boolean containsAny(Collection<T> collection, Collection<T> collection2) {
        // Returns false if either collection is null or empty.
        if (anyEmpty(collection, collection2)) {
            return false;
        }
        for (T item : collection2) {
            if (collection.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * 取出list中每个元素的某个字段（可为对象）重组后返回（如果有重复则删除重复值）
     *
     * @param list   需要处理的List
     * @param mapper 进行何种转换
     * @return 重组后的List
     * @deprecated 不建议使用
     */
    @Deprecated
    public static <T, D> List<D> mapDistinct(List<T> list, Mapper<T, D> mapper) {
        // The mapper is called twice for each value that is kept, so it must return equal results
        // each time. Order of first occurrence is kept, and the contains() check makes this
        // quadratic.
        if (isEmpty(list) || mapper == null) {
            return Collections.emptyList();
        }
        List<D> newList = new ArrayList<>();
        D o;
        for (T t : list) {
            if (!newList.contains(mapper.apply(t))) {
                o = mapper.apply(t);
                newList.add(o);
            }
        }
        return newList;
    }

    /**
     * @param sources     源
     * @param transformer 转化方法
     * @return 转化后，内容去重的结果
     */
    public static <Source, Result> List<Result> transformDistinct(List<Source> sources, Transformer<Source, Result> transformer) {
        // Null sources and null results are dropped. The first occurrence of each result keeps its
        // place.
        if (null == sources || sources.isEmpty() || null == transformer) {
            return Collections.emptyList();
        }
        List<Result> resultList = new ArrayList<>();
        for (Source source : sources) {
            if (null == source) {
                continue;
            }
            Result result = transformer.transferTo(source);
            if (null == result) {
                continue;
            }
            if (!resultList.contains(result)) {
                resultList.add(result);
            }
        }
        return resultList;
    }

    /**
     * 实现一个过滤器，传入一个List对象，保留返回true的元素并放入新List，最终返回新List
     *
     * @param list   需要处理的list
     * @param filter 过滤器
     * @return 返回新list
     */
    public static <T> List<T> filter2(List<T> list, Filter2<T> filter) {
        // Empty input returns the immutable Collections.emptyList(). Otherwise the result is a new
        // mutable list.
        if (isEmpty(list) || filter == null) {
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>();
        for (T t : list) {
            if (filter.filter(t)) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * 从list中随机获取N个元素组成子list返回
     */
    public static <T> List<T> randomSubList(List<T> list, int n) {
        // The copy leaves the input list untouched. n must lie between 0 and the size, and the
        // result is a view backed by the shuffled copy.
        List<T> clone = new LinkedList<>(list);
        Collections.shuffle(clone);
        return clone.subList(0, n);
    }

    /**
     * 实现一个转换器，传入一个List对象，经过转换返回新List
     *
     * @param list      拟转换的List
     * @param converter 转换器
     * @return 返回一个新的转换后的List
     */
    public static <T> List<T> map(List<T> list, Converter2<T> converter) {
        // Unlike filter2, this always returns a new mutable list, even for empty input.
        if (isEmpty(list) || converter == null) {
            return new ArrayList<>();
        } else {
            List<T> newList = new ArrayList<>();
            for (T t : list) {
                newList.add(converter.convert(t));
            }
            return newList;
        }
    }

    /**
     * 将多个List拼接成一个新的List返回
     *
     * @param lists 需要被拼接的Lists
     * @return 一个新的List
     */
    public static <T> List<T> concat(List<T>... lists) {
        // Null or empty lists among the arguments are skipped.
        if (null == lists || 0 == lists.length) {
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>();
        for (List<T> list : lists) {
            if (!isEmpty(list)) {
                newList.addAll(list);
            }
        }
        return newList;
    }

    /**
     * determines whether the content of the set is equal
     *
     * @param set1 the first Set
     * @param set2 the second Set
     * @return whether the sets are equals
     */
    public static <T> boolean setEquals(Set<T> set1, Set<T> set2) {
        return setEquals(set1, set2, new Equality<T>() {

            @Override
            public boolean isEqual(T obj1, T obj2) {
                return obj1.equals(obj2);
            }
        });
    }

    /**
     * determines whether the content of the set is equal
     *
     * @param set1     the first Set
     * @param set2     the second Set
     * @param equality comparing method
     * @return whether the sets are equals
     */
    public static <T> boolean setEquals(Set<T> set1, Set<T> set2, Equality<T> equality) {
        // A null set and an empty set count as equal. Each item of set1 is looked up by scanning
        // set2, so the cost is size squared.
        if (set1 == set2) {
            return true;
        }

        int set1Size = set1 == null ? 0 : set1.size();
        int set2Size = set2 == null ? 0 : set2.size();
        if (set1Size != set2Size) {
            return false;
        }

        if (set1Size == 0) {
            return true;
        }

        for (T item1 : set1) {
            boolean found = false;
            for (T item2 : set2) {
                // A null item matches only a null item, and equality is never called with a null
                // first argument.
                if (item1 == item2 || (item1 != null && equality.isEqual(item1, item2))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }

        return true;
    }

    /**
     * determines whether the content of the list is equal
     *
     * @param list1 the first List
     * @param list2 the second List
     * @return whether the lists are equal
     */
    public static <T> boolean listEquals(List<T> list1, List<T> list2) {
        return listEquals(list1, list2, new Equality<T>() {

            @Override
            public boolean isEqual(T obj1, T obj2) {
                return obj1.equals(obj2);
            }
        });
    }

    /**
     * determines whether the content of the list is equal
     *
     * @param list1    the first List
     * @param list2    the second List
     * @param equality comparing method
     * @return whether the lists are equal
     */
    public static <T> boolean listEquals(List<T> list1, List<T> list2, Equality<T> equality) {
        // Unlike setEquals, a null list does not equal an empty one.
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        int size = list1.size();
        for (int i = 0; i < size; i++) {
            T item1 = list1.get(i);
            T item2 = list2.get(i);
            if (item1 == item2) {
                continue;
            } else if (item1 == null || item2 == null) {
                return false;
            } else if (item1 instanceof List && item2 instanceof List) {
                // Nested lists are compared with the equals-based overload, not with the supplied
                // equality.
                if (!listEquals((List) item1, (List) item2)) {
                    return false;
                }
            } else if (item1 != item2 && (item1 == null || !equality.isEqual(item1, item2))) {
                return false;
            }
        }
        return true;
    }

    public static <E> Iterator<E> orEmptyIterator(Iterator<E> iterator) {
        return (null == iterator ? Collections.<E>emptyIterator() : iterator);
    }

    public static <E> Iterator<E> iteratorOf(Collection<E> collection) {
        return (collection == null ? Collections.<E>emptyIterator() : collection.iterator());
    }

    public static <E> List<E> orEmptyList(List<E> list) {
        return (null == list ? Collections.<E>emptyList() : list);
    }

    public static <E> Set<E> orEmptySet(Set<E> set) {
        return (set == null ? Collections.<E>emptySet() : set);
    }

    public static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
        return (null == map ? Collections.<K, V>emptyMap() : map);
    }

    public interface Equality<T> {

        boolean isEqual(T obj1, T obj2);
    }

    public interface Transformer<T, D> {

        D transferTo(T object);
    }

    public interface Transformer2<T, D> extends Transformer<T, D> {
    }

    /**
     * @see #mapDistinct(List, Mapper)
     * @deprecated 使用 Transformer
     */
    @Deprecated
    public interface Mapper<T, D> {

        D apply(T input);
    }

    public interface Converter2<T> {

        T convert(T object);
    }

    public interface Filter2<T> {

        boolean filter(T object);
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
