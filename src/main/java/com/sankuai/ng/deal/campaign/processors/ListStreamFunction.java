/*
 * Singleton flatMap stage that applyServiceFee uses to flatten goods-number groups into one
 * stream. Stream.ofNullable turns a null group into an empty stream instead of throwing.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class ListStreamFunction implements Function<List<String>, Stream<String>> {
    private static final ListStreamFunction INSTANCE = new ListStreamFunction();

    public static Function<List<String>, Stream<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<String> apply(List<String> strings) {
        return Stream.ofNullable(strings);
    }
}
