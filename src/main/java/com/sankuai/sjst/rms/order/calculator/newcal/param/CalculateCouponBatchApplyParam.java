/*
 * Carries the inputs for applying coupons as one batch: the matched usable-coupon info, the coupon
 * ids, a use count, an apply time, the coupon type and coupon items, on top of the fields
 * inherited from CalculateBaseApplyParam.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode and toString; applyTime starts at 0, and
 * useCount and couponType stay 0 unless set.
 */
@Data
public class CalculateCouponBatchApplyParam extends CalculateBaseApplyParam {


    /**
     * 使用优惠券信息
     */
    private MatchCouponResult.UsableCouponInfo usableCouponInfo;

    /**
     * 使用优惠券id
     */
    private List<Long> couponIdList;

    /**
     * 次数
     */
    private int useCount;

    /**
     * 使用时间
     */
    private long applyTime = 0;

    /**
     * 优惠券类型
     */
    private int couponType;

    /**
     * 优惠券项
     */
    private List<CouponItemInfo> couponItemInfos;

}
