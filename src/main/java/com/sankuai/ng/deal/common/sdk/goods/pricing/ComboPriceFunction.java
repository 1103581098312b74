/*
 * Adapts a ComboPriceConverter to the stream Function interface so ComboOptionGroup streams can be
 * mapped to ComboPriceConfig; each apply calls toComboPriceConfig on the converter given to
 * create, which takes the combo id from the group id and builds configs tagged with the time-price
 * category.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboOptionGroup;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.ComboPriceConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;

/**
 * 组合商品定价流函数实现
 */
final class ComboPriceFunction implements Function<ComboOptionGroup, ComboPriceConfig> {

    private final ComboPriceConverter converter;

    private ComboPriceFunction(ComboPriceConverter converter) {
        this.converter = converter;
    }

    public static Function<ComboOptionGroup, ComboPriceConfig> create(ComboPriceConverter converter) {
        return new ComboPriceFunction(converter);
    }

    @Override
    public ComboPriceConfig apply(ComboOptionGroup option) {
        return converter.toComboPriceConfig(option);
    }
}
