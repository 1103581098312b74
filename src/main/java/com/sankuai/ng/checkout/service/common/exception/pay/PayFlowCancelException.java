/*
 * Payment flow cancelled; created with no page refresh and the handled flag already set.
 */
package com.sankuai.ng.checkout.service.common.exception.pay;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;

/**
 *
 * 支付已取消异常
 */
public class PayFlowCancelException extends PayBaseException{
    public PayFlowCancelException(String message) {
        super(message,false , true);
    }
}
