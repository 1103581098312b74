/*
 * Adapts a SpuPriceConfigConverter to the stream Function interface so GoodsTagConfig streams can
 * be mapped to SpuPriceConfig; apply calls toSpuPriceConfig on the converter given to create,
 * which takes the spu id from the tag id and turns each tag into a SkuPriceConfig.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsTagConfig;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.SpuPriceConfigConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

/**
 * SPU 定价流函数实现
 */
final class SpuPriceFunction implements Function<GoodsTagConfig, SpuPriceConfig> {

    private final SpuPriceConfigConverter converter;

    private SpuPriceFunction(SpuPriceConfigConverter converter) {
        this.converter = converter;
    }

    public static Function<GoodsTagConfig, SpuPriceConfig> create(SpuPriceConfigConverter converter) {
        return new SpuPriceFunction(converter);
    }

    @Override
    public SpuPriceConfig apply(GoodsTagConfig tagConfig) {
        return converter.toSpuPriceConfig(tagConfig);
    }
}
