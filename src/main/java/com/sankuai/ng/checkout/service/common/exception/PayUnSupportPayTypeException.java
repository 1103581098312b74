/*
 * Unsupported pay type failure with only a message; both flags stay false.
 */
package com.sankuai.ng.checkout.service.common.exception;

/**
 * Description :不支持的支付方式
 */
public class PayUnSupportPayTypeException extends PayBaseException {
    public PayUnSupportPayTypeException(String message) {
        super(message);
    }
}
