/*
 * Payment whose outcome could not be determined, created with the refresh flag set and the handled
 * flag clear.
 */
package com.sankuai.ng.checkout.service.common.exception.pay;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public class PayUnknownResultException extends PayBaseException {

    /**
     * Both tradeNo and order stay null when only the message constructor is used, so readers of
     * the getters must allow for null.
     */
    private Long tradeNo;
    private Order order;

    public PayUnknownResultException(String message) {
        super(message, true, false);
    }

    public PayUnknownResultException(String message, Long tradeNo, Order order) {
        this(message);

        this.tradeNo = tradeNo;
        this.order = order;
    }

    public Long getTradeNo() {
        return tradeNo;
    }

    public Order getOrder() {
        return order;
    }
}
