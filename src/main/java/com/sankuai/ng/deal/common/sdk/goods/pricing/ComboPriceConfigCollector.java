/*
 * Consumer that feeds each ComboPriceConfig it receives into one map fixed at creation, handing
 * the actual insertion to GoodsPricing.addComboPriceConfig, so a stream's forEach can fill a
 * caller-supplied map.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;

import java.util.Map;

/**
 * 组合商品定价流收集器实现
 */
final class ComboPriceConfigCollector implements Consumer<ComboPriceConfig> {

    /**
     * Kept by reference, not copied, so every entry added lands in the caller's own map.
     */
    private final Map<Long, ComboPriceConfig> pricingMap;

    private ComboPriceConfigCollector(Map<Long, ComboPriceConfig> pricingMap) {
        this.pricingMap = pricingMap;
    }

    public static Consumer<ComboPriceConfig> create(Map<Long, ComboPriceConfig> pricingMap) {
        return new ComboPriceConfigCollector(pricingMap);
    }

    @Override
    public void accept(ComboPriceConfig config) {
        GoodsPricing.addComboPriceConfig(pricingMap, config);
    }
}
