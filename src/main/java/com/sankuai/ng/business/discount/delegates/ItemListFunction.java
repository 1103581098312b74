/*
 * Wraps a List in a stream, or an empty stream for null, so a flatMap can follow
 * ItemDetailsFunction.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

final class ItemListFunction implements Function {
    private static final ItemListFunction INSTANCE = new ItemListFunction();

    private ItemListFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return Stream.ofNullable((List) value);
    }
}
