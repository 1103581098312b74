/*
 * Reads the coupon-priority-show flag of a CouponPriorityShowConfig as a boolean for stream
 * matching. The shared instance keeps no state.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.ToBooleanFunction;
import com.sankuai.ng.config.sdk.business.CouponPriorityShowConfig;

/**
 * 判断优惠券优先展示配置是否开启
 * 单例实现
 */
final class ConfigEnabledPredicate implements ToBooleanFunction {

    private static final ConfigEnabledPredicate instance = new ConfigEnabledPredicate();

    private ConfigEnabledPredicate() {
    }

    public static ToBooleanFunction getInstance() {
        return instance;
    }

    @Override
    public boolean applyAsBoolean(Object value) {
        CouponPriorityShowConfig obj = (CouponPriorityShowConfig) value;
        // A null config throws NullPointerException, and no default is applied.
        return obj.getCouponPriorityShow();
    }
}
