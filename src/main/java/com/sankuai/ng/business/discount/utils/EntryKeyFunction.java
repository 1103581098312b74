/*
 * Returns the key of a Map.Entry given as a raw object, and is used with a groupBy stream to turn
 * grouped entries into a map keyed by state. It is a stateless singleton; any input that is not a
 * Map.Entry fails the cast.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryKeyFunction implements Function {
    private EntryKeyFunction(){

    }

    private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((Map.Entry)value).getKey();
    }
}
