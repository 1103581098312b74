/*
 * Turns one combo item into a pricing SkuPriceConfig. The sku id is taken from the item's spu id,
 * and the goods price configs come from PricingHelper.buildSideSkuPriceConfigs.
 * SpuPriceConfigConverter2 passes INSTANCE to ConverterUtils2.convertList for each combo sku.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;

public class SkuPriceConfigConverter2 implements Converter2 {

    public static final SkuPriceConfigConverter2 INSTANCE = new SkuPriceConfigConverter2();

    @Override
    public Object convert(Object object) {
        // An argument that is not a ComboSkuSpuItem fails here with ClassCastException.
        ComboSkuSpuItem comboSkuSpuItem = (ComboSkuSpuItem) object;
        return toSkuPriceConfig(comboSkuSpuItem);
    }

    public SkuPriceConfig toSkuPriceConfig(ComboSkuSpuItem comboSkuSpuItem) {
        SkuPriceConfig skuPriceConfig = new SkuPriceConfig();
        skuPriceConfig.setSkuId(comboSkuSpuItem.getSpuId());
        skuPriceConfig.setGoodsPriceConfigList(PricingHelper.buildSideSkuPriceConfigs(comboSkuSpuItem));
        return skuPriceConfig;
    }
}
