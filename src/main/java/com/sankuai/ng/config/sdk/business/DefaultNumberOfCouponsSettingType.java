/*
 * Maps the default coupon count setting code (0–2) to constants, with lookup by code.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 默认优惠券加减设置类型
 */
public enum DefaultNumberOfCouponsSettingType implements TypeCode {
    NONE(0),
    MOST_COUNT(1),
    ONE_COUNT(2),
    ;

    DefaultNumberOfCouponsSettingType(int type) {
        this.type = type;
    }

    /**
     * Final, so each constant's code is fixed at construction.
     */
    private final int type;

    /**
     * 通过value获取type
     *
     * @param value 类型值
     * @return 类型，未匹配时为NONE
     */
    public static DefaultNumberOfCouponsSettingType getType(int value) {

        // Linear scan over values(); code 0 matches NONE inside the loop, and unmatched codes such
        // as 3 reach the NONE fallback below.
        for (DefaultNumberOfCouponsSettingType type : DefaultNumberOfCouponsSettingType.values()) {
            if (type.getType() == value) {
                return type;
            }
        }
        return NONE;
    }

    @Override
    public int getType() {
        return type;
    }
}
