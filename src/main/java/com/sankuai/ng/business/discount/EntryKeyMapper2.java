/*
 * Stream mapper that turns each Map.Entry into its key, so an entry "a"=1 becomes "a". One
 * stateless instance is shared.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * Entry转key实现
 */
final class EntryKeyMapper2 implements Function {

    private static final EntryKeyMapper2 instance = new EntryKeyMapper2();

    private EntryKeyMapper2() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey();
    }
}
