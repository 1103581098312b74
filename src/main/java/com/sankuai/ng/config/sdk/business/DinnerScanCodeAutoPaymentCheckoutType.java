/*
 * Maps the scan-code auto-payment checkout code (1–4) to constants; getType(int) turns a stored
 * code back into a constant.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 扫码点单自动支付结账操作类型
 */
public enum DinnerScanCodeAutoPaymentCheckoutType implements TypeCode {
    /**
     * 全部自动结账
     */
    ALL_AUTO_CHECKOUT(1),
    /**
     * 不自动结账
     */
    NO_AUTO_CHECKOUT(2),
    /**
     * 仅白名单扫码双自动支付结账
     */
    ONLY_WHITE_SCAN_DUAL_AUTO_CHECKOUT(3),
    /**
     * 仅预结账用户自动结账
     */
    ONLY_PRE_CHECKOUT_CUSTOMER_AUTO_CHECKOUT(4);

    /**
     * Code returned by getType() and matched by the switch.
     */
    private int checkoutType;

    DinnerScanCodeAutoPaymentCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    /**
     * No constant has code 0. Any value outside 1–4 is treated like 2, so getType(0).getType()
     * returns 2, not 0.
     */
    public static DinnerScanCodeAutoPaymentCheckoutType getType(int value) {
        switch (value) {
            case 1:
                return ALL_AUTO_CHECKOUT;
            case 2:
                return NO_AUTO_CHECKOUT;
            case 3:
                return ONLY_WHITE_SCAN_DUAL_AUTO_CHECKOUT;
            case 4:
                return ONLY_PRE_CHECKOUT_CUSTOMER_AUTO_CHECKOUT;
            default:
                return NO_AUTO_CHECKOUT;
        }
    }

    @Override
    public int getType() {
        return checkoutType;
    }
}
