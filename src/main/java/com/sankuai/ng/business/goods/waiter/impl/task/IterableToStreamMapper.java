/*
 * Function that wraps an Iterable in a Stream, giving an empty stream for null, so the flatMap in
 * hasSelectCombo accepts a missing list.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

class IterableToStreamMapper implements Function {

    public static final IterableToStreamMapper INSTANCE = new IterableToStreamMapper();

    public IterableToStreamMapper() {
    }

    @Override
    public Object apply(Object input) {
        return Stream.ofNullable((Iterable) input);
    }
}
