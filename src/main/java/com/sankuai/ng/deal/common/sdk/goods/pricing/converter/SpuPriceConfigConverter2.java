/*
 * Builds a pricing SpuPriceConfig from a combo group, using the group's combo id as the spu id.
 * Each entry of its goods sku list becomes a SkuPriceConfig through SkuPriceConfigConverter2,
 * giving a two-level spu-to-sku price tree.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

public class SpuPriceConfigConverter2 implements Converter2 {

    public static final SpuPriceConfigConverter2 INSTANCE = new SpuPriceConfigConverter2();

    @Override
    public Object convert(Object object) {
        ComboGroup2 comboGroup = (ComboGroup2) object;
        return toSpuPriceConfig(comboGroup);
    }

    public SpuPriceConfig toSpuPriceConfig(ComboGroup2 comboGroup2) {
        SpuPriceConfig spuPriceConfig = new SpuPriceConfig();
        spuPriceConfig.setSpuId(comboGroup2.getComboId());
        // How a null or empty sku list is handled, and how each element is converted, is left to
        // ConverterUtils2.convertList.
        spuPriceConfig.setSkuPriceConfigList(ConverterUtils2.convertList(comboGroup2.getGoodsSkuList(), SkuPriceConfigConverter2.INSTANCE));
        return spuPriceConfig;
    }
}
