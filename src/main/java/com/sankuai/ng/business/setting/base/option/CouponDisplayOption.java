/*
 * Coupon display choices: show the coupon name (1) or the coupon count (2). Failed lookups fall
 * back to showing the name.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 优惠展示方式
 */
public class CouponDisplayOption extends BaseOption {
    public static final int SHOW_COUPON_NAME = 1;
    public static final int SHOW_COUPON_COUNT = 2;

    /**
     * Package-private, so code outside this package cannot construct it directly.
     */
    CouponDisplayOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SHOW_COUPON_NAME, "展示“优惠名称”");
        map.put(SHOW_COUPON_COUNT, "展示“优惠数量”");
    }

    @Override
    public Integer getDefaultCode() {
        return SHOW_COUPON_NAME;
    }
}
