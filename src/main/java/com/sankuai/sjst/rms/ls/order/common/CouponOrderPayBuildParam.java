/*
 * A plain holder, with Lombok-generated accessors, for a pay rule plus the coupon code, deal
 * fields, creation time and trade number.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;

import lombok.Data;

@Data
public class CouponOrderPayBuildParam {
    // 支付规则
    private AbstractOrderPayRule orderPayRule;
    private String couponCode;
    private String dealTitle;
    private String dealId;
    private long dealValue;
    private long createdTime;
    private String tradeNo;
}
