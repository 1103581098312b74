/*
 * Carries an order id, an order business type code and an order info string as one request. All
 * three are set once in the constructor and no getter or setter exists, so toString is the only
 * method here that reads them.
 */
package com.sankuai.ng.business.order.common.data.to.invoice;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderQrCodeRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单类型
     */
    private int orderBusinessType;

    /**
     * 订单相关信息
     */
    private String orderInfo;

    public OrderQrCodeRequest(String orderId, int orderBusinessType, String orderInfo) {
        this.orderId = orderId;
        this.orderBusinessType = orderBusinessType;
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        return "OrderQrCodeRequest{" +
                "orderId='" + orderId + '\'' +
                ", orderBusinessType=" + orderBusinessType +
                ", orderInfo='" + orderInfo + '\'' +
                '}';
    }
}
