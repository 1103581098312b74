/*
 * Business-level payment failure whose two flags pass through unchanged; NoNeedPayException builds
 * on it.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * Description : 业务异常
 *
 */
public class PayBizException extends PayBaseException {
    public PayBizException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
