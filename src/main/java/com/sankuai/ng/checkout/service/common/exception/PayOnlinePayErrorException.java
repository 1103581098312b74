/*
 * Online payment failure; the message and both flags pass unchanged to PayBaseException.
 */
package com.sankuai.ng.checkout.service.common.exception;

public class PayOnlinePayErrorException extends PayBaseException {
    public PayOnlinePayErrorException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
