/*
 * flatMap step in buildReduceInfos that turns each goods count entry, a List of DiscountGoods,
 * into a stream. A null entry becomes an empty stream through Stream.ofNullable.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

final class ListToStreamMapper implements Function {

    private static final ListToStreamMapper INSTANCE = new ListToStreamMapper();

    private ListToStreamMapper() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        List list = (List) t;
        return Stream.ofNullable(list);
    }
}
