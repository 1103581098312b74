/*
 * Serializable record of one adjusted order, keyed by local ID and receipt number; its numeric
 * fields are boxed, so each may be null.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class AdjustOrder implements Serializable {
    // 本地订单号
    public String localId;

    // 收款单号
    public String orderNo;

    // 收款金额（收入金额）
    public Long incomeAmt;

    // 结账时间戳
    public Long checkoutTime;

    // 订单状态计收
    public Integer adjustType;
}
