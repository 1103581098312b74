package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.p;
import com.annimon.stream.function.q;

import java.util.List;

/**
 * Shared stateless instance. apply casts its argument to a raw List, so non-List input throws
 * ClassCastException.
 */
final class ListToStreamMapper implements q {

    private static final ListToStreamMapper INSTANCE = new ListToStreamMapper();

    private ListToStreamMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return p.b((List) t);
    }

}
