/*
 * Converts a combo Goods2 into a ComboPriceConfig, either through Converter2 or by calling
 * toComboPriceConfig directly.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;

/**
 * 组合商品定价转换器
 * <p>
 * Converter2&lt;Goods2, ComboPriceConfig&gt;
 */
public class GoodsComboPriceConverter implements Converter2<Goods2, ComboPriceConfig> {

    public static final GoodsComboPriceConverter INSTANCE = new GoodsComboPriceConverter();

    @Override
    public ComboPriceConfig convert(Goods2 source) {
        return toComboPriceConfig(source);
    }

    /**
     * 组合商品 转换为 组合商品定价参数
     *
     * @param comboSpu 组合商品
     * @return 商品定价参数
     */
    public ComboPriceConfig toComboPriceConfig(Goods2 comboSpu) {
        // The combo id is the goods' getCreatedTime value, which is also the key PricingResultImpl
        // uses for combo lookups; the configs from PricingHelper.buildComboPriceConfigs are not
        // passed through a time-price adder.
        ComboPriceConfig priceConfig = new ComboPriceConfig();
        priceConfig.setComboId(comboSpu.getCreatedTime());
        priceConfig.setGoodsPriceConfigList(PricingHelper.buildComboPriceConfigs(comboSpu));
        return priceConfig;
    }

}
