/*
 * Null-tolerant helpers that turn collections and maps of one model type into another through a
 * Converter2. For null or empty input, each collection helper returns the shared empty collection.
 * They also skip null sources, null converted values and null keys, and wrap the result as
 * unmodifiable. convertMapListValues calls convertList for each entry. toWeekDays keeps only
 * weekday values in the range 1 to 7.
 */
package com.sankuai.ng.config.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * converter工具类
 *
 */
public final class ConverterUtils2 {

    private ConverterUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The result follows the input's iteration order. A converter that returns null drops that
     * item, so [a, null, b] where b converts to null gives just the converted a.
     */
    public static <T1, T2> List<T2> convertList(
            Collection<T1> list,
            Converter2<T1, T2> converter) {
        if (isEmpty(list)) {
            return Collections.emptyList();
        }
        int expectedSize = list.size();
        List<T2> desList = new ArrayList<>(expectedSize);
        for (T1 srcItem : list) {
            if (srcItem == null) {
                continue;
            }
            T2 desItem = converter.convert(srcItem);
            if (desItem == null) {
                continue;
            }
            desList.add(desItem);
        }
        return Collections.unmodifiableList(desList);
    }

    public static <T1, K, V> Map<K, V> convertToMap(
            Collection<T1> list,
            Converter2<T1, V> valueConverter,
            Converter2<V, K> keyConverter) {
        if (isEmpty(list)) {
            return Collections.emptyMap();
        }
        int expectedSize = list.size();
        // LinkedHashMap keeps input order. When two values produce the same key, the later value
        // replaces the earlier one but stays in the first one's position.
        Map<K, V> desMap = new LinkedHashMap<>(expectedSize);
        for (T1 srcItem : list) {
            if (srcItem == null) {
                continue;
            }
            V desItem = valueConverter.convert(srcItem);
            if (desItem == null) {
                continue;
            }
            // The key is derived from the converted value, not from the source item.
            K key = keyConverter.convert(desItem);
            if (key == null) {
                continue;
            }
            desMap.put(key, desItem);
        }
        return Collections.unmodifiableMap(desMap);
    }

    public static <K, V1, V2> Map<K, V2> convertMapValues(
            Map<K, V1> map,
            Converter2<V1, V2> converter) {
        if (isEmpty(map)) {
            return Collections.emptyMap();
        }
        // Because this is a HashMap, the result order is not tied to the source map. A null source
        // value is passed to the converter unchanged, unlike convertList, which skips null items.
        Map<K, V2> newMap = new HashMap<>(map.size());
        for (Map.Entry<K, V1> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            K key = entry.getKey();
            V2 newValue = converter.convert(entry.getValue());
            if (key == null || newValue == null) {
                continue;
            }
            newMap.put(key, newValue);
        }
        return Collections.unmodifiableMap(newMap);
    }

    public static <K, V1, V2> Map<K, List<V2>> convertMapListValues(
            Map<K, List<V1>> map,
            Converter2<V1, V2> converter) {
        if (isEmpty(map)) {
            return Collections.emptyMap();
        }
        Map<K, List<V2>> newMap = new HashMap<>(map.size());
        for (Map.Entry<K, List<V1>> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            K key = entry.getKey();
            // convertList returns a non-null list on every path, so a null or empty value list
            // maps to an empty list and the key is kept.
            List<V2> newValueList = convertList(entry.getValue(), converter);
            if (key == null || newValueList == null) {
                continue;
            }
            newMap.put(key, newValueList);
        }
        return Collections.unmodifiableMap(newMap);
    }

    /**
     * The converter is called only for non-null input, and its result, including null, is returned
     * unchanged.
     */
    public static <T1, T2> T2 convertOne(T1 t, Converter2<T1, T2> converter) {
        if (t == null) {
            return null;
        }
        return converter.convert(t);
    }

    public static <T> List<T> toUnmodifiableList(List<T> list) {
        if (isEmpty(list)) {
            return Collections.emptyList();
        }
        // The list is wrapped rather than copied, so later changes to the passed list show through
        // the returned view.
        return Collections.unmodifiableList(list);
    }

    public static List<Integer> toWeekDays(List<Short> weekDayList) {
        if (isEmpty(weekDayList)) {
            return Collections.emptyList();
        }
        List<Integer> desList = new ArrayList<>(7);
        // Elements must be non-null, because the comparison unboxes each Short.
        for (Short weekDay : weekDayList) {
            // 只保留 1~7 的星期值
            if (weekDay >= 1 && weekDay <= 7) {
                // For example, [0, 3, 8, 7] gives [3, 7]; duplicate values are kept.
                desList.add((int) weekDay);
            }
        }
        return Collections.unmodifiableList(desList);
    }
}
