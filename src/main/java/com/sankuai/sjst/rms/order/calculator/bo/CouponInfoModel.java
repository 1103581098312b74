/*
 * Wraps a promotion center CouponInfo together with its coupon id, summary key and discount rule
 * type code.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import lombok.Data;

/**
 * 优惠信息
 */
@Data
public class CouponInfoModel {

    private CouponInfo couponInfo;

    private Long couponId;

    private String couponSummaryKey;

    private Integer discountCouponRuleType;
}
