/*
 * Static helpers that map single values or lists through an IConverter, and substitute a default
 * for null. convertList passes each element through convert, so both methods share the same null
 * handling and the converter is never called on a null element.
 */
package com.sankuai.rms.model.convert.utils;

import com.sankuai.rms.model.convert.interfaces.IConverter;

import java.util.ArrayList;
import java.util.List;

public class ConvertHelper {

    /**
     * 通用的转化方法
     *
     * @param source
     * @param convert
     * @param <SOURCE>
     * @param <TARGET>
     * @return
     */
    public static <SOURCE, TARGET> TARGET convert(SOURCE source, IConverter<SOURCE, TARGET> convert) {
        // A null source returns null without calling the converter, so converters need not handle
        // null themselves.
        if (source == null) {
            return null;
        }
        return convert.convert(source);
    }

    /**
     * 通用的列表转化方法
     *
     * @param sourceList
     * @param convert
     * @param <SOURCE>
     * @param <TARGET>
     * @return
     */
    public static <SOURCE, TARGET> List<TARGET> convertList(List<SOURCE> sourceList, IConverter<SOURCE, TARGET> convert) {
        if (sourceList == null) {
            return null;
        }
        // Empty input yields a new empty list rather than null, so callers can tell a missing list
        // from one with no items.
        if (sourceList.size() == 0) {
            return new ArrayList<>();
        }
        List<TARGET> resultList = new ArrayList<>();
        for (SOURCE object : sourceList) {
            // Null elements become null entries in the result, so the output keeps the input's
            // size and order.
            TARGET target = ConvertHelper.convert(object, convert);
            resultList.add(target);
        }
        return resultList;
    }

    public static <T> List<T> getList(List<T> list) {
        if (list == null) {
            return null;
        }
        if (list.size() <= 0) {
            return new ArrayList<>();
        }
        List<T> resultList = new ArrayList<>();
        for (T object : list) {
            resultList.add(object);
        }
        return resultList;
    }

    /**
     * 获取值, null判断
     *
     * @param value
     * @param defaultValue
     * @param <T>
     * @return
     */
    public static <T> T getSafeValueWithDefault(T value, T defaultValue) {
        if (null == value){
            return defaultValue;
        }
        return value;
    }

}
