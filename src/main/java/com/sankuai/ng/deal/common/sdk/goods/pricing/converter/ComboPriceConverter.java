/*
 * Converts a ComboOptionGroup into a ComboPriceConfig, either through the Converter2 interface or
 * by calling toComboPriceConfig directly; both paths give the same result.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.ComboOptionGroup;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;

/**
 * 组合商品组选项 转换为 商品组合定价参数
 * <p>
 * Converter2&lt;ComboOptionGroup, ComboPriceConfig&gt;
 *
 */
public class ComboPriceConverter implements Converter2<ComboOptionGroup, ComboPriceConfig> {

    public static final ComboPriceConverter INSTANCE = new ComboPriceConverter();

    @Override
    public ComboPriceConfig convert(ComboOptionGroup source) {
        return toComboPriceConfig(source);
    }

    /**
     *
     * 组合商品组选项 转换为 商品组合定价参数
     *
     * @param comboOptionGroup 组合商品组选项
     * @return 商品定价参数
     */
    public ComboPriceConfig toComboPriceConfig(ComboOptionGroup comboOptionGroup) {
        // The group id becomes the combo id, and the configs come from
        // PricingHelper.buildComboTimePriceConfigs, which adds the time-price category to every
        // entry.
        ComboPriceConfig priceConfig = new ComboPriceConfig();
        priceConfig.setComboId(comboOptionGroup.getGroupId());
        priceConfig.setGoodsPriceConfigList(PricingHelper.buildComboTimePriceConfigs(comboOptionGroup));
        return priceConfig;
    }

}
