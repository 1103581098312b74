/*
 * One refund flow entry: refund and pay trade numbers, a raw order status code and a failure
 * reason; getOrderStatus maps the code through OrderStatus.fromValue, and payTradeNo has no
 * getter.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.OrderStatus;

import java.io.Serializable;

/**
 * Description: 退款流水数据
 *
 */
public class RefundTO implements Serializable {

    long refundTradeNo;
    int orderStatus;
    long payTradeNo;
    String failedReason;

    public long getRefundTradeNo() {
        return refundTradeNo;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public OrderStatus getOrderStatus() {
        return OrderStatus.fromValue(orderStatus);
    }
}
