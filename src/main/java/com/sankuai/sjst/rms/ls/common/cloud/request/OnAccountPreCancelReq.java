/*
 * Carries an on-account bill id, a refund amount, and the order and payment numbers for a
 * preliminary cancel.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equality compares all four fields, including the refund amount.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OnAccountPreCancelReq {

    /**
     * 挂账账单id
     */
    private Long billId;

    /**
     * 退款金额
     */
    private Long cancelMoney;

    /**
     * 逻辑订单号
     */
    private String orderNo;

    /**
     * 支付单号
     */
    private String payNo;

}
