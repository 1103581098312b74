/*
 * Gives one coupon's id together with its income rule and platform, where the platform may be
 * null.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

@Data
public class CouponItemInfo {

    private long couponId;
    private String couponIncomeRule;
    private Integer platform;
}
