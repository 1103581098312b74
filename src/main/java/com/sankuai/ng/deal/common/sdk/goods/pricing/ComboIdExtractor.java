/*
 * Stateless singleton Function that reads the combo id from a ComboPriceConfig, for stream code
 * that needs that id as a key; a null config throws NullPointerException.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;

/**
 * 组合商品ID提取器实现
 */
final class ComboIdExtractor implements Function<ComboPriceConfig, Long> {

    private static final ComboIdExtractor INSTANCE = new ComboIdExtractor();

    private ComboIdExtractor() {
    }

    public static Function<ComboPriceConfig, Long> instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(ComboPriceConfig config) {
        return config.getComboId();
    }
}
