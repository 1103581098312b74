/*
 * Records how a coupon was consumed: when, against which overall order, for what amount and at
 * which store. All fields are public primitives that default to 0.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class CouponConsumeDetailVO implements Serializable {
    private static final long serialVersionUID = -1693232750438819654L;

    /**
     * 核销时间
     */
    public long consumeTime;
    /**
     * 总订单号
     */
    public long orderId;
    /**
     * 核销金额
     */
    public long orderAmount;
    /**
     * 核销门店id
     */
    public long consumePoiId;

}
