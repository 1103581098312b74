/*
 * Stream mapper that turns each Map.Entry into its value, so an entry "a"=1 becomes 1. It pairs
 * with EntryKeyMapper2 and also shares one stateless instance.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * 由Entry转化为Value 单例实现
 */
final class EntryValueMapper2 implements Function {

    private static final EntryValueMapper2 instance = new EntryValueMapper2();

    private EntryValueMapper2() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getValue();
    }
}
