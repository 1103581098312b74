package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

import java.util.List;

import lombok.NoArgsConstructor;

/**
 * Stateless singleton that streams one group of selected goods via Stream.b. It is applied to each
 * of the request's goods-count groups.
 */
@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class GoodsListStreamFunction implements Function<List<DiscountGoods>, Stream<DiscountGoods>> {
    private static final GoodsListStreamFunction INSTANCE = new GoodsListStreamFunction();

    public static Function<List<DiscountGoods>, Stream<DiscountGoods>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<DiscountGoods> apply(List<DiscountGoods> goodsList) {
        return Stream.ofNullable(goodsList);
    }
}
