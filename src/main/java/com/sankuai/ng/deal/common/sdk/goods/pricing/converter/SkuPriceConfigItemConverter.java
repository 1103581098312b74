/*
 * Builds a pricing SkuPriceConfig from a goods sku, keeping its own sku id and filling goods price
 * configs through PricingHelper.buildSkuPriceConfigs. SpuPriceConfigItemConverter uses INSTANCE
 * for every sku of a GoodsSpu.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;

public class SkuPriceConfigItemConverter implements Converter2 {

    public static final SkuPriceConfigItemConverter INSTANCE = new SkuPriceConfigItemConverter();

    @Override
    public Object convert(Object object) {
        // An argument of any other type fails here with ClassCastException.
        GoodsSku isku = (GoodsSku) object;
        return toSkuPriceConfig(isku);
    }

    public SkuPriceConfig toSkuPriceConfig(GoodsSku isku) {
        SkuPriceConfig skuPriceConfig = new SkuPriceConfig();
        skuPriceConfig.setSkuId(isku.getSkuId());
        skuPriceConfig.setGoodsPriceConfigList(PricingHelper.buildSkuPriceConfigs(isku));
        return skuPriceConfig;
    }
}
