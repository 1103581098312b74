package com.sankuai.ng.business.messagecenter.common.model;

/**
 * 结账类消息（重复支付自动撤单/反结账）携带的数据：涉及的订单
 */
public class CheckoutMsgData {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
