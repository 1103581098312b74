package com.sankuai.erp.waiter.service.core.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 集合工具，对 null 安全
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * @return the size, 0 for null
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isValidIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * @return a shared immutable empty list
     */
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * @return the first element the matcher accepts, or null
     */
    public static <T> T find(Collection<T> collection, ItemMatcher<? super T> matcher) {
        if (isEmpty(collection) || matcher == null) {
            return null;
        }
        for (T item : collection) {
            if (matcher.compare(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * @return a new list of the elements the matcher accepts
     */
    public static <T> List<T> filter(Collection<T> collection, ItemMatcher<? super T> matcher) {
        List<T> result = new ArrayList<>();
        if (isEmpty(collection) || matcher == null) {
            return result;
        }
        for (T item : collection) {
            if (matcher.compare(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Removes every element the matcher accepts.
     *
     * @return whether anything was removed
     */
    public static <T> boolean removeIf(Collection<T> collection, ItemMatcher<? super T> matcher) {
        if (isEmpty(collection) || matcher == null) {
            return false;
        }
        boolean removed = false;
        Iterator<T> it = collection.iterator();
        while (it.hasNext()) {
            if (matcher.compare(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <T> boolean removeMatched(Collection<T> collection, ItemMatcher<? super T> matcher) {
        return removeIf(collection, matcher);
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        if (list != null && list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /**
     * Decides whether an element matches.
     */
    public interface ItemMatcher<T> {
        boolean compare(T item);
    }
}
