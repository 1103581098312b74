/*
 * Carries the platform order id and deposit id for a cancel request; both are boxed Longs that
 * stay null until set.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

/**
 * Decription: 撤单
 *
 */
public class DepositOrderCancelTO implements Serializable {
    /**
     * 平台订单id
     */
    private Long orderId;
    /**
     * 充值单id
     */
    private Long depositId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }
}
