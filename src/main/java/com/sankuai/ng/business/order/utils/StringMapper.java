/*
 * Shared stream Function that passes each string through OrderUtils.parseLabel; getInstance
 * returns it as a raw Function.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Function;

final class StringMapper implements Function<String,String> {

    private static final StringMapper INSTANCE = new StringMapper();

    private StringMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(String s) {
        return OrderUtils.parseLabel(s);
    }
}
