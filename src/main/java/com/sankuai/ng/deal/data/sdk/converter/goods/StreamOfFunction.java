/*
 * Shared, stateless function that turns a sorted child list into a stream, so the flatMap in
 * collectWithChildren can merge the combo, side and box lists into one ordered sequence.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.LinkedList;

final class StreamOfFunction implements Function<LinkedList<IGoods>, Stream<IGoods>> {
    private static final StreamOfFunction INSTANCE = new StreamOfFunction();

    public static Function<LinkedList<IGoods>, Stream<IGoods>> getInstance() {
        return INSTANCE;
    }

    private StreamOfFunction() {

    }

    @Override
    public Stream<IGoods> apply(LinkedList<IGoods> goodsList) {
        return Stream.of(goodsList);
    }
}
