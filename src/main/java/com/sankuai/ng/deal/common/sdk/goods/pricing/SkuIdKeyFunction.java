/*
 * Key extractor that returns a SkuPriceConfig's SKU id, for building maps keyed by SKU id; one
 * shared instance is returned through the raw-typed instance().
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;

final class SkuIdKeyFunction implements Function<SkuPriceConfig, Long> {

    private static final SkuIdKeyFunction INSTANCE = new SkuIdKeyFunction();

    private SkuIdKeyFunction() {

    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(SkuPriceConfig skuPriceConfig) {
        return skuPriceConfig.getSkuId();
    }
}
