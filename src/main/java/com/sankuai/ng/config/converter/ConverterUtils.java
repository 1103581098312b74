package com.sankuai.ng.config.converter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * converter工具类，转换规则见 ConverterUtils2
 */
public class ConverterUtils {

    protected ConverterUtils() {
    }

    public static <T1, T2> List<T2> convertList(Collection<T1> list, Converter2<T1, T2> converter) {
        return ConverterUtils2.convertList(list, converter);
    }

    public static <K, V1, V2> Map<K, List<V2>> convertMapListValues(Map<K, List<V1>> map, Converter2<V1, V2> converter) {
        return ConverterUtils2.convertMapListValues(map, converter);
    }

    public static <T1, T2> T2 convertOne(T1 t, Converter2<T1, T2> converter) {
        return ConverterUtils2.convertOne(t, converter);
    }

    public static <T> List<T> toUnmodifiableList(List<T> list) {
        return ConverterUtils2.toUnmodifiableList(list);
    }
}
