/*
 * Converts a ComboSpuGroup into a SkuPriceConfig for one sku; SpuPriceConfigConverter applies it
 * to every tag of a GoodsTagConfig.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.ComboSpuGroup;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;

/**
 * 商品配置定价转换器
 * <p>
 * Converter2&lt;ComboSpuGroup, SkuPriceConfig&gt;
 *
 */
public class SkuPriceConfigConverter implements Converter2<ComboSpuGroup, SkuPriceConfig> {

    public static final SkuPriceConfigConverter INSTANCE = new SkuPriceConfigConverter();

    @Override
    public SkuPriceConfig convert(ComboSpuGroup source) {
        return toSkuPriceConfig(source);
    }

    /**
     * 组合SPU组 转换为 SKU定价参数
     *
     * @param comboSpuGroup 组合SPU组
     * @return SKU定价参数
     */
    public SkuPriceConfig toSkuPriceConfig(ComboSpuGroup comboSpuGroup) {
        // The group id becomes the sku id, and PricingHelper.buildSkuTimePriceConfigs supplies
        // configs in which every entry carries the time-price category.
        SkuPriceConfig skuConfig = new SkuPriceConfig();
        skuConfig.setSkuId(comboSpuGroup.getGroupId());
        skuConfig.setGoodsPriceConfigList(PricingHelper.buildSkuTimePriceConfigs(comboSpuGroup));
        return skuConfig;
    }

}
