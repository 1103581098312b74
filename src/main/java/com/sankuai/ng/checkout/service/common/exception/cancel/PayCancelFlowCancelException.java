/*
 * Signals that a payment cancellation flow was itself cancelled. The flags default to false unless
 * the three-argument constructor is used, and the inherited setters can still change them later.
 */
package com.sankuai.ng.checkout.service.common.exception.cancel;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;

/**
 * Description : 撤销流程取消
 */
public class PayCancelFlowCancelException extends PayBaseException {
    public PayCancelFlowCancelException() {
    }

    public PayCancelFlowCancelException(String message) {
        super(message);
    }

    public PayCancelFlowCancelException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
