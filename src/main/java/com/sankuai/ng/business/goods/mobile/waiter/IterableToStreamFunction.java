package com.sankuai.ng.business.goods.mobile.waiter;

import com.annimon.stream.function.q;
import com.annimon.stream.p;

/**
 * Wraps an Iterable with p.b. Stateless, so the single INSTANCE is reused.
 */
class IterableToStreamFunction implements q {
    public static final IterableToStreamFunction INSTANCE = new IterableToStreamFunction();

    public IterableToStreamFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return p.b((Iterable) obj);
    }
}
