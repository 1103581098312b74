/*
 * Stateless stream Function, shared as one instance, that maps a Map.Entry to its value, for
 * streaming a map's entries into their values; non-entry input throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * 取 Map.Entry 的 value 函数
 */
final class MapValueExtractor implements Function {
    private static final MapValueExtractor INSTANCE = new MapValueExtractor();

    private MapValueExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
