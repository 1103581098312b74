/*
 * Result of a refund flow query holding a raw order status code and a failure reason;
 * getOrderStatus converts the code through OrderStatus.fromValue, and neither field has a setter.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.OrderStatus;

import java.io.Serializable;

/**
 * Description: 查询流水
 *
 */
public class QueryRefundTO implements Serializable {

    int orderStatus;

    String failedReason;

    public String getFailedReason() {
        return failedReason;
    }

    public OrderStatus getOrderStatus() {
        return OrderStatus.fromValue(orderStatus);
    }

}
