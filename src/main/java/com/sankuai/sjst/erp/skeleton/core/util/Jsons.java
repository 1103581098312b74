/*
 * Serializes objects to JSON with fastjson, passing one of two value filters. Both filters drop
 * properties whose name starts with "set" or ends with "Iterator", and the second also drops names
 * in SkeletonConfig.getSensitiveFields(). Both calls enable IgnoreErrorGetter, so a getter that
 * throws does not abort the output.
 */
package com.sankuai.sjst.erp.skeleton.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ContextValueFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;

/**
 * json工具类
 */
public class Jsons {
    private static final ContextValueFilter IGNORE_THRIFT_SOME_FIELDS_FILTER =
            (serializer, object, name, value) -> name.startsWith("set") || name.endsWith("Iterator") ? null : value;
    /**
     * The sensitive-field set is fetched again for each property serialized, so every property is
     * checked against whatever that call returns at that moment.
     */
    private static final ContextValueFilter IGNORE_SENSITIVE_FIELDS_FILTER =
            (serializer, object, name, value) -> name.startsWith("set") || name.endsWith("Iterator") || SkeletonConfig.getSensitiveFields().contains(name) ? null : value;

    private Jsons() {

    }


    /**
     * 输出json字符串
     *
     * @param object object
     * @return json string
     */
    public static String stringify(Object object) {
        return JSON.toJSONString(object, IGNORE_THRIFT_SOME_FIELDS_FILTER, SerializerFeature.IgnoreErrorGetter);
    }

    /**
     * 输出字符串,排除敏感字段
     *
     * @param object object
     * @return result
     */
    public static String stringifySafely(Object object) {
        return JSON.toJSONString(object, IGNORE_SENSITIVE_FIELDS_FILTER, SerializerFeature.IgnoreErrorGetter);
    }

}
