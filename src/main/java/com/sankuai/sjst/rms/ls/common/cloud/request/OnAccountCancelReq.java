/*
 * Identifies an on-account bill to cancel, together with its order number and payment number.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equality and hash code compare all three fields.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OnAccountCancelReq {

    /**
     * 挂账账单id
     */
    private Long billId;

    /**
     * 逻辑订单号
     */
    private String orderNo;

    /**
     * 支付单号
     */
    private String payNo;
}
