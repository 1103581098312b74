/*
 * Stateless function that returns the value of a Map.Entry, shared through one instance.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryValueFunction implements Function {

    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    private EntryValueFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        return ((Map.Entry) t).getValue();
    }
}
