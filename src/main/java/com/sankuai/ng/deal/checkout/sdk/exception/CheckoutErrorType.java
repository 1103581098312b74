/*
 * Enumerates checkout and chargeback failures. Each constant pairs a numeric code in the
 * 11002–11008 range with the user-facing message text shown for that failure.
 */
package com.sankuai.ng.deal.checkout.sdk.exception;

public enum CheckoutErrorType {

    /**
     * 快餐结账失败，请刷新重试
     */
    EXCEPTION_SNACK_CHECKOUT_FAILED(11002, "快餐结账失败，请刷新重试"),

    /**
     * 正餐结账失败，请刷新重试
     */
    EXCEPTION_DINNER_CHECKOUT_FAILED(11003, "正餐结账失败，请刷新重试"),

    /**
     * 结账失败，支付金额不足
     */
    EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH(11004, "结账失败，支付金额不足"),

    /**
     * 订单异常，结账失败
     */
    EXCEPTION_CHECKOUT_PARAM_INVALID(11005, "订单异常，结账失败"),

    /**
     * 快餐存单异常，结账失败
     */
    EXCEPTION_CHECKOUT_HOLD_INVALID(11006, "快餐存单异常，结账失败"),

    /**
     * 订单异常，退单失败
     */
    EXCEPTION_CHARGEBACK_PARAM_INVALID(11007, "订单异常，退单失败"),

    /**
     * 调整单结账失败，请刷新重试
     */
    EXCEPTION_ADJUST_CHECKOUT_FAILED(11008, "调整单结账失败，请刷新重试");

    /**
     * Numeric error code; each constant has a distinct value, so the code alone identifies the
     * failure.
     */
    public int code;

    public String message;


    CheckoutErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }


}
