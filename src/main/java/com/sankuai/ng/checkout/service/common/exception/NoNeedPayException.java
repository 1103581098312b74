/*
 * Business failure for a payment that need not run; the caller picks both flags, which pass
 * straight through to PayBizException.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * Description : 无需支付异常
 */
public class NoNeedPayException extends PayBizException {
    public NoNeedPayException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
