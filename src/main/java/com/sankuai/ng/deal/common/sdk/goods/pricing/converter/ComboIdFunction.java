/*
 * Stateless singleton Function returning a ComboOptionGroup's group id; PricingMenuConverter maps
 * menu extras through it to build a menu's combo id list.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboOptionGroup;

/**
 * 组合商品ID提取函数实现
 */
final class ComboIdFunction implements Function<ComboOptionGroup, Long> {

    private static final ComboIdFunction INSTANCE = new ComboIdFunction();

    private ComboIdFunction() {
    }

    public static Function<ComboOptionGroup, Long> instance() {
        return INSTANCE;
    }

    @Override
    public Long apply(ComboOptionGroup option) {
        return option.getGroupId();
    }
}
