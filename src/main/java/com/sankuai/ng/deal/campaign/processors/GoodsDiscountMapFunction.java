/*
 * Function built by of(map) that looks up a DiscountGoods's goods number in the goods-to-discount
 * map and gives null when it is absent. applyGoodsDiscounts later drops such values through
 * NonEmptyStringPredicate.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
final class GoodsDiscountMapFunction implements Function<DiscountGoods, String> {
    private final Map<String, String> goodsDiscounts;

    @Override
    public String apply(DiscountGoods discountGoods) {
        return this.goodsDiscounts.get(discountGoods.getGoodsNo());
    }
}
