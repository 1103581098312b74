/*
 * Default coupon-count choices, the best count or a single coupon, keyed by
 * DefaultNumberOfCouponsSettingType codes. A lookup that misses falls back to the single-coupon
 * code.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.DefaultNumberOfCouponsSettingType;

import java.util.Map;

/**
 * @description: 优惠默认使用张数 1张或最优张数
 */
public class CouponCountOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(DefaultNumberOfCouponsSettingType.MOST_COUNT.getType(), "最优使用张数");
        map.put(DefaultNumberOfCouponsSettingType.ONE_COUNT.getType(), "1张");
    }

    @Override
    public Integer getDefaultCode() {
        return DefaultNumberOfCouponsSettingType.ONE_COUNT.getType();
    }
}
