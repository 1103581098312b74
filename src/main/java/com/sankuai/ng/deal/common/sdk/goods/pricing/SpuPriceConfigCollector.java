/*
 * Consumer that adds each SpuPriceConfig it receives to one map fixed at creation, through
 * GoodsPricing.addSpuPriceConfig, letting a stream's forEach fill a caller-owned map; the map is
 * kept by reference, so entries appear in the caller's map directly.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

import java.util.Map;

/**
 * SPU 定价流收集器实现
 */
final class SpuPriceConfigCollector implements Consumer<SpuPriceConfig> {

    private final Map<Long, SpuPriceConfig> pricingMap;

    private SpuPriceConfigCollector(Map<Long, SpuPriceConfig> pricingMap) {
        this.pricingMap = pricingMap;
    }

    public static Consumer<SpuPriceConfig> create(Map<Long, SpuPriceConfig> pricingMap) {
        return new SpuPriceConfigCollector(pricingMap);
    }

    @Override
    public void accept(SpuPriceConfig config) {
        GoodsPricing.addSpuPriceConfig(pricingMap, config);
    }
}
