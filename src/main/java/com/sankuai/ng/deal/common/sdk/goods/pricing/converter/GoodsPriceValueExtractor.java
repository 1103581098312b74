/*
 * Stateless singleton Function returning a GoodsPrice's price; PricingHelper maps the first price
 * entry of the wanted type through it.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;

/**
 * 商品价格值提取器实现
 */
final class GoodsPriceValueExtractor implements Function<GoodsPrice, Long> {

    private static final GoodsPriceValueExtractor INSTANCE = new GoodsPriceValueExtractor();

    private GoodsPriceValueExtractor() {
    }

    public static Function<GoodsPrice, Long> instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(GoodsPrice value) {
        return value.getPrice();
    }
}
