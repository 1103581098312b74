/*
 * Marks the payment flow as ended abnormally; the message and both flags come straight from the
 * caller.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * Description :  标记支付流程异常结束
 */
public class PayEndFlowException extends PayBaseException {
    public PayEndFlowException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
