package com.sankuai.ng.deal.common.sdk.message.handler.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * C扫B支付结果消息体（消息 data 字段的 JSON），只携带支付对应的订单号。
 */
@Keep
public class CSBMessageBean {

    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CSBMessageBean{orderId='" + orderId + "'}";
    }
}
