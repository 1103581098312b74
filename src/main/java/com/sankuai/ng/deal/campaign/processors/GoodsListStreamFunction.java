/*
 * Flattening function for annimon streams that turns one list of DiscountGoods into a stream of
 * its items, giving an empty stream for a null list. One shared stateless instance is exposed
 * through getInstance.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

import java.util.List;

final class GoodsListStreamFunction implements Function<List<DiscountGoods>, Stream<DiscountGoods>> {

    private static final GoodsListStreamFunction INSTANCE = new GoodsListStreamFunction();

    private GoodsListStreamFunction() {
    }

    public static Function<List<DiscountGoods>, Stream<DiscountGoods>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<DiscountGoods> apply(List<DiscountGoods> goodsList) {
        return Stream.ofNullable(goodsList);
    }
}
