/*
 * Merges an incoming SkuPriceConfig into the config already stored under the same SKU id by
 * concatenating their price config lists, stored entries first. Configs whose id has no entry are
 * ignored, and the map itself is never changed; only the stored object is updated.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;

import java.util.List;
import java.util.Map;

final class SkuConfigMerger implements Consumer<SkuPriceConfig> {

    private final Map<Long, SkuPriceConfig> targetMap;

    private SkuConfigMerger(Map<Long, SkuPriceConfig> targetMap) {
        this.targetMap = targetMap;
    }

    public static Consumer<SkuPriceConfig> of(Map<Long, SkuPriceConfig> targetMap) {
        return new SkuConfigMerger(targetMap);
    }

    @Override
    public void accept(SkuPriceConfig skuPriceConfig) {

        SkuPriceConfig skuConfig = targetMap.get(skuPriceConfig.getSkuId());

        if (skuConfig == null) {
            return;
        }

        skuConfig.setGoodsPriceConfigList(CollectionUtils.concat(
                new List[]{skuConfig.getGoodsPriceConfigList(), skuPriceConfig.getGoodsPriceConfigList()}));
    }
}
