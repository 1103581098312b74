/*
 * Payment form enum with int codes 0 to 2 and a lookup from code to constant.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

public enum PaymentFormType implements TypeCode {
    /**
     * 支付
     */
    PAYMENT(0),
    /**
     * 通兑券
     */
    VOUCHER(1),
    /**
     * goods券
     */
    GOODS_COUPON(2),
    ;

    private int type;

    @Override
    public int getType() {
        return type;
    }

    PaymentFormType(int type) {
        this.type = type;
    }

    /**
     * Codes 1 and 2 give VOUCHER and GOODS_COUPON; 0 and any unknown value, such as -1, fall back
     * to PAYMENT.
     */
    public static PaymentFormType getType(int type) {
        switch (type) {
            case 1:
                return VOUCHER;
            case 2:
                return GOODS_COUPON;
            default:
                return PAYMENT;
        }
    }
}
