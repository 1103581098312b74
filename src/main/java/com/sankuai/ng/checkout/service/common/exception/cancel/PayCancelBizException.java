/*
 * Business failure while cancelling a payment. The no-argument and message-only constructors leave
 * both flags false, and the third sets them from its arguments.
 */
package com.sankuai.ng.checkout.service.common.exception.cancel;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;

/**
 * Description : 支付撤销异常
 */
public class PayCancelBizException extends PayBaseException {
    public PayCancelBizException() {
    }

    public PayCancelBizException(String message) {
        super(message);
    }

    public PayCancelBizException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message, needRefreshCheckoutPage, hasBeenHandle);
    }
}
