/*
 * True when a PricingSku has the same SKU id as the GoodsSku captured at creation; setSkus uses it
 * to skip a SKU already present in an SPU's pricing list.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;

final class SkuIdMatcher implements Predicate<PricingSku> {

    private final GoodsSku goodsSku;

    private SkuIdMatcher(GoodsSku sku) {
        this.goodsSku = sku;
    }

    public static Predicate of(GoodsSku sku) {
        return new SkuIdMatcher(sku);
    }

    @Override
    public boolean test(PricingSku pricingSku) {
        return pricingSku.getSkuId() == goodsSku.getSkuId();
    }
}
