/*
 * Builds a pricing SpuPriceConfig from a GoodsSpu by keeping its spu id and turning each of its
 * skus into a SkuPriceConfig. It mirrors the combo-group converter for plain goods.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

public class SpuPriceConfigItemConverter implements Converter2 {

    public static final SpuPriceConfigItemConverter INSTANCE = new SpuPriceConfigItemConverter();

    @Override
    public Object convert(Object object) {
        GoodsSpu commodityGroup = (GoodsSpu) object;
        return toSpuPriceConfig(commodityGroup);
    }

    public SpuPriceConfig toSpuPriceConfig(GoodsSpu commodityGroup) {
        SpuPriceConfig spuPriceConfig = new SpuPriceConfig();
        spuPriceConfig.setSpuId(commodityGroup.getSpuId());
        // Each sku goes through SkuPriceConfigItemConverter, so the sku ids here are real sku ids,
        // unlike the combo path where spu ids fill that slot.
        spuPriceConfig.setSkuPriceConfigList(ConverterUtils2.convertList(commodityGroup.getSkus(), SkuPriceConfigItemConverter.INSTANCE));
        return spuPriceConfig;
    }
}
