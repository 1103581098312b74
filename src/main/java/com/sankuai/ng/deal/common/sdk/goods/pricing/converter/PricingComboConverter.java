/*
 * Converts a combo Goods2 into a PricingCombo that carries its default sale and member prices; it
 * has no shared instance, so callers create their own.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingCombo;

/**
 * 商品组合转换器
 * <p>
 * Converter2&lt;Goods2, PricingCombo&gt;
 *
 */
public final class PricingComboConverter implements Converter2<Goods2, PricingCombo> {

    @Override
    public PricingCombo convert(Goods2 source) {
        return toPricingCombo(source);
    }

    /**
     * 组合商品 转换为 定价组合商品<br>
     * 默认售卖价和会员价
     *
     * @param comboSpu 组合商品
     * @return 定价组合商品
     */
    public PricingCombo toPricingCombo(Goods2 comboSpu) {
        // The combo id comes from getCreatedTime, as in GoodsComboPriceConverter;
        // PricingHelper.buildComboGoodsPrices uses getMinQuota as the sale price and getMaxQuota
        // as the member price.
        PricingCombo combo = new PricingCombo();
        combo.setComboId(comboSpu.getCreatedTime());
        combo.setDefaultGoodsPriceList(PricingHelper.buildComboGoodsPrices(comboSpu));
        return combo;
    }

}
