/*
 * Converts a GoodsTagConfig into a SpuPriceConfig: the tag id becomes the spu id, and each tag, a
 * ComboSpuGroup, becomes a SkuPriceConfig through SkuPriceConfigConverter, so every sku config
 * carries the time-price category.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsTagConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

/**
 * 商品SPU配置定价转换器
 * <p>
 * Converter2&lt;GoodsTagConfig, SpuPriceConfig&gt;
 *
 */
public class SpuPriceConfigConverter implements Converter2<GoodsTagConfig, SpuPriceConfig> {

    public static final SpuPriceConfigConverter INSTANCE = new SpuPriceConfigConverter();

    @Override
    public SpuPriceConfig convert(GoodsTagConfig source) {
        return toSpuPriceConfig(source);
    }

    /**
     * GoodsTagConfig 转换为 SPU定价参数
     *
     * @param tagConfig 商品组合配置
     * @return SPU定价参数
     */
    public SpuPriceConfig toSpuPriceConfig(GoodsTagConfig tagConfig) {
        SpuPriceConfig spuConfig = new SpuPriceConfig();
        spuConfig.setSpuId(tagConfig.getTagId());
        // SpuPriceFunction wraps this converter so that GoodsTagConfig streams can use it.
        spuConfig.setSkuPriceConfigList(ConverterUtils2.convertList(tagConfig.getTags(), SkuPriceConfigConverter.INSTANCE));
        return spuConfig;
    }

}
