/*
 * Key extractor returning a SpuPriceConfig's SPU id; buildSpuPriceConfigs uses it to index
 * converted configs so that menu configs can be merged into the entry with the same id.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

final class SpuIdKeyFunction implements Function<SpuPriceConfig, Long> {

    private static final SpuIdKeyFunction INSTANCE = new SpuIdKeyFunction();

    private SpuIdKeyFunction() {

    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(SpuPriceConfig spuPriceConfig) {
        return spuPriceConfig.getSpuId();
    }
}
