/*
 * A singleton annimon Function that turns a List argument into a Stream over its elements through
 * Stream.ofNullable, so a null list yields an empty stream instead of failing.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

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
    public Object apply(final Object t) {
        return Stream.ofNullable((List) t);
    }

}
