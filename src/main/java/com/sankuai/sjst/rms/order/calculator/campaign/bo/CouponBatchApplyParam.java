/*
 * Holds the inputs for applying coupons as a batch: the usable-coupon match info, the coupon ids,
 * a use count, the coupon type, per-coupon item details and an apply time that starts at 0.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import lombok.Data;

import java.util.List;

@Data
public class CouponBatchApplyParam extends BaseApplyParam {

    private MatchCouponResult.UsableCouponInfo usableCouponInfo;

    private List<Long> couponIdList;
    // 核销次数
    private int useCount;
    private long applyTime = 0L;
    private int couponType;
    private List<CouponItemInfo> couponItemInfos;
}
