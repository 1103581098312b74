/*
 * Maps anti-checkout mode codes 0–4 to constants, and getType(int) turns a stored code back into a
 * mode.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 反结账模式
 */
public enum AntiCheckoutType implements TypeCode {
    /**
     * 不反结账
     */
    NONE(0),
    /**
     * 日结后24H内禁止反结账（含，以天为单位）
     */
    DISABLE_AFTER_24_H_IN_CHECKOUT(1),
    /**
     * 交接班后支持反结账
     */
    ENABLE_AFTER_ROTA(2),

    /**
     * 跨营业日后禁止反结账
     */
    DISABLE_AFTER_CROSS_DAY_IN_CHECKOUT(3),

    /**
     * 禁止反结账( 7天自然天数）
     */
    DISABLE_SEVEN_DAY_CHECKOUT(4);

    /**
     * Wire code of the mode; getType(int) compares against it.
     */
    private int type;

    AntiCheckoutType(int type) {
        this.type = type;
    }

    /**
     * 根据type获取反结账类型
     *
     * @param type 方式
     * @return 类型
     */
    public static AntiCheckoutType getType(int type) {
        // Each non-NONE mode is matched by its own equality test, so the test order does not
        // affect the result. Code 0 and any other unmatched code, e.g. 5 or -1, reach the final
        // return NONE.
        if (type == ENABLE_AFTER_ROTA.type) {
            return ENABLE_AFTER_ROTA;
        }

        if (type == DISABLE_AFTER_24_H_IN_CHECKOUT.type) {
            return DISABLE_AFTER_24_H_IN_CHECKOUT;
        }
        if (type == DISABLE_AFTER_CROSS_DAY_IN_CHECKOUT.type) {
            return DISABLE_AFTER_CROSS_DAY_IN_CHECKOUT;
        }
        if (type == DISABLE_SEVEN_DAY_CHECKOUT.type) {
            return DISABLE_SEVEN_DAY_CHECKOUT;
        }
        return NONE;
    }

    @Override
    public int getType() {
        return type;
    }
}
