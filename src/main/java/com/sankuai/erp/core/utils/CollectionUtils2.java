package com.sankuai.erp.core.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类，所有方法对 null 安全
 */
public class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * @return true when any of the given collections is null or empty
     */
    public static boolean isEmpty(Collection<?> collection, Collection<?>... others) {
        return anyEmpty(collection) || anyEmpty(others);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * @return true when no collection is given or any of them is null or empty
     */
    public static boolean anyEmpty(Collection<?>... collections) {
        if (collections == null || collections.length == 0) {
            return true;
        }
        for (Collection<?> collection : collections) {
            if (isEmpty(collection)) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyEmpty2(Collection<?>... collections) {
        return anyEmpty(collections);
    }

    public static void clear(Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }

    /**
     * @return the first element, or null for a null or empty list
     */
    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /**
     * @return the last element, or null for a null or empty list
     */
    public static <T> T getLast(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }

    public static <T> T peekFirst(List<T> list) {
        return getFirst(list);
    }

    public static <T> T peekLast(List<T> list) {
        return getLast(list);
    }

    public static boolean isLastIndex(List<?> list, int index) {
        return list != null && index == list.size() - 1;
    }

    /**
     * Children of a flex row are drawn side by side; only the last one ends the line.
     */
    public static boolean getFeedLine(List<?> children, int index) {
        return isLastIndex(children, index);
    }

    /**
     * @return the elements joined by ", " in brackets, e.g. "[a, b]"; "null" for null
     */
    public static String format(Collection<?> collection) {
        if (collection == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Object item : collection) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(item);
            first = false;
        }
        return sb.append(']').toString();
    }

    public static String formatList(List<?> list) {
        return format(list);
    }
}
