/*
 * Stateless Annimon stream function that wraps an Iterable in a Stream, yielding an empty stream
 * when given null, so flat-mapping can skip absent collections.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

class IterableToStreamFunction implements Function {
    public static final IterableToStreamFunction INSTANCE = new IterableToStreamFunction();

    public IterableToStreamFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return Stream.ofNullable((Iterable) obj);
    }
}
