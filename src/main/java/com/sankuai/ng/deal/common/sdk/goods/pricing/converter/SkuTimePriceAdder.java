/*
 * Singleton Consumer that PricingHelper.buildSkuTimePriceConfigs runs over each config of a spu
 * group, changing that config's category code set in place, so the set must be mutable and
 * non-null.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;

/**
 * 时价定价类别添加流操作实现
 * <ul>
 *   <li>将 TIME_PRICE 加入定价类别代码集合</li>
 *   <li>当定价类别代码多于一个时，移除所有基础价格代码</li>
 * </ul>
 */
final class SkuTimePriceAdder implements Consumer<GoodsPriceConfig> {

    private static final SkuTimePriceAdder INSTANCE = new SkuTimePriceAdder();

    private SkuTimePriceAdder() {
    }

    public static Consumer<GoodsPriceConfig> instance() {
        return INSTANCE;
    }

    @Override
    public void accept(GoodsPriceConfig config) {
        config.getPriceCategoryCodes().add(PriceCategoryCodeEnum.TIME_PRICE.getCode());
        // A set that was empty becomes just TIME_PRICE and is left alone; when any other code is
        // present, the codes listed by getAllBasePriceCategoryCodes are removed.
        if (config.getPriceCategoryCodes().size() > 1) {
            config.getPriceCategoryCodes().removeAll(PriceCategoryCodeEnum.getAllBasePriceCategoryCodes());
        }
    }
}
