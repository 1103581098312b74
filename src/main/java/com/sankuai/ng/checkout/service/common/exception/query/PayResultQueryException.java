/*
 * Failure while querying a payment result. Its constructors mirror PayBaseException, so the flags
 * are false unless passed explicitly.
 */
package com.sankuai.ng.checkout.service.common.exception.query;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;

/**
 * Description : 查询支付结果异常
 *
 */
public class PayResultQueryException extends PayBaseException {
    public PayResultQueryException() {
    }

    public PayResultQueryException(String message) {
        super(message);
    }

    public PayResultQueryException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
