/*
 * Stateless singleton Function that turns a GoodsMenu into a PricingMenu by delegating to
 * GoodsPricing.toPricingMenu, so menu lists can be mapped in a stream without creating a new
 * function per call.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenu;

/**
 * PricingMenu 流函数实现
 */
final class PricingMenuFunction implements Function<GoodsMenu, PricingMenu> {

    private static final PricingMenuFunction INSTANCE = new PricingMenuFunction();

    private PricingMenuFunction() {
    }

    public static Function<GoodsMenu, PricingMenu> instance() {
        return INSTANCE;
    }

    @Override
    public PricingMenu apply(GoodsMenu menu) {
        return GoodsPricing.toPricingMenu(menu);
    }
}
