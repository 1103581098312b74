/*
 * Singleton flatMap stage that turns a list of goods numbers into a stream of them.
 * Stream.ofNullable makes a null list an empty stream, so a null group adds nothing instead of
 * throwing.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class GoodsNoRetainFunction implements Function<List<String>, Stream<String>> {
    private static final GoodsNoRetainFunction INSTANCE = new GoodsNoRetainFunction();

    public static Function<List<String>, Stream<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<String> apply(List<String> goodsNos) {
        return Stream.ofNullable(goodsNos);
    }
}
