/*
 * Stream mapper from a BusinessConfig2 to the result of its getCouponPriorityShow, returned as
 * Object for the next stream step. The shared instance holds no state, so every caller can reuse
 * it.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

/**
 * 从BusinessConfig中获取商品配置。单例实现。
 */
final class GoodsFromConfigMapper implements Function {

    private static final GoodsFromConfigMapper instance = new GoodsFromConfigMapper();

    private GoodsFromConfigMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        BusinessConfig2 businessConfig = (BusinessConfig2) value;
        // A null config throws NullPointerException, and a non-BusinessConfig2 value throws
        // ClassCastException.
        return businessConfig.getCouponPriorityShow();
    }
}
