package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Used in buildPresentParam on each element of getGoodsCountList, which must be a List or the cast
 * throws. Stateless, so one instance is shared.
 */
final class GoodsListStreamFunction implements Function {

    private static final GoodsListStreamFunction INSTANCE = new GoodsListStreamFunction();

    private GoodsListStreamFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return Stream.ofNullable((List) value);
    }
}
