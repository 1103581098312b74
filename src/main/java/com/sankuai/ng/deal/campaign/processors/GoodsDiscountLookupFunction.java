/*
 * Function built by of(map) that maps a goods number to the discount number stored for it, or to
 * null when the map has no entry.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
final class GoodsDiscountLookupFunction implements Function<String, String> {
    private final Map<String, String> goodsDiscounts;

    @Override
    public String apply(String goodsNo) {
        return this.goodsDiscounts.get(goodsNo);
    }
}
