/*
 * Batch form of the discount apply input: a list of discount details, a reason and coupon items,
 * on top of the inherited base fields.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import lombok.Data;

import java.util.List;

/**
 * checkConflictOfflineVoucher defaults to true, so the conflict and exclusion check stays on
 * unless a caller sets it to false.
 */
@Data
public class CalculateDiscountBatchApplyParam extends CalculateBaseApplyParam {

    /**
     * 使用优惠信息
     */
    private List<AbstractDiscountDetail> discountList;

    /**
     * 原因
     */
    private String reason;

    /**
     * 校验 优惠冲突 互斥
     */
    private boolean checkConflictOfflineVoucher = true;

    /**
     * 优惠券项
     */
    private List<CouponItemInfo> couponItemInfos;
}
