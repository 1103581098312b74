/*
 * Predicate that keeps GoodsPrice entries whose price type equals the code of the PriceTypeEnum
 * given to create; PricingHelper uses it to pick the sale or member price out of a list.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;

/**
 * 价格类型过滤器实现
 */
final class PriceTypePredicate implements Predicate<GoodsPrice> {

    private final PriceTypeEnum priceType;

    private PriceTypePredicate(PriceTypeEnum priceType) {
        this.priceType = priceType;
    }

    public static Predicate<GoodsPrice> create(PriceTypeEnum priceType) {
        return new PriceTypePredicate(priceType);
    }

    @Override
    public boolean test(GoodsPrice value) {
        return value.getPriceType() == priceType.getCode();
    }
}
