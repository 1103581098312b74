/*
 * Holds the three values of an invoice request: business type, order id and order info. Each field
 * is private, is set once in the constructor and is only read through getters afterwards. toString
 * wraps both strings in quotes, so a null value prints as 'null' inside quotes.
 */
package com.sankuai.ng.business.order.common.checkout;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InvoiceRequest {
    private int orderBusinessType;
    private String orderId;
    private String orderInfo;

    public InvoiceRequest(int orderBusinessType, String orderId, String orderInfo) {
        this.orderBusinessType = orderBusinessType;
        this.orderId = orderId;
        this.orderInfo = orderInfo;
    }

    public int getOrderBusinessType() {
        return this.orderBusinessType;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderInfo() {
        return this.orderInfo;
    }

    @Override
    public String toString() {
        return "InvoiceRequest{orderBusinessType=" + this.orderBusinessType + ", orderId='" + this.orderId + '\'' + ", orderInfo='" + this.orderInfo + '\'' + '}';
    }
}
