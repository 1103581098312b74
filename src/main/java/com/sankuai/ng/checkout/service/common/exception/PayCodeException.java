/*
 * Payment-code failure, created with the refresh flag set and the handled flag clear.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * @description 支付码异常
 */
public class PayCodeException extends PayBaseException {

    public PayCodeException(final String message) {
        super(message, true, false);
    }

}
