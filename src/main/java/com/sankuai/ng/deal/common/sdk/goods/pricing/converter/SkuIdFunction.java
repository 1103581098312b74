/*
 * Stateless singleton Function returning a ComboSpuGroup's group id; PricingMenuSpuConverter maps
 * a tag config's tags through it to list sku ids.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboSpuGroup;

/**
 * SKU_ID 提取函数实现
 */
final class SkuIdFunction implements Function<ComboSpuGroup, Long> {

    private static final SkuIdFunction INSTANCE = new SkuIdFunction();

    private SkuIdFunction() {
    }

    public static Function<ComboSpuGroup, Long> instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(ComboSpuGroup group) {
        return group.getGroupId();
    }
}
