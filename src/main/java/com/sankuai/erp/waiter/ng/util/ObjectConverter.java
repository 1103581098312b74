package com.sankuai.erp.waiter.ng.util;

import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

/**
 * 经 JSON 转换对象：deepCopy 得到与原对象不共享任何引用的副本，convert 把对象转成字段同名的另一类型
 */
public final class ObjectConverter {

    private ObjectConverter() {
    }

    /**
     * @return source 为 null 时为 null
     */
    public static <T> T convert(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        return JsonUtils.fromJson(JsonUtils.toJson(source), type);
    }

    /**
     * @return source 为 null 时为 null
     */
    public static <T> T deepCopy(T source, Class<T> type) {
        return convert(source, type);
    }
}
