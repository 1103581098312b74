/*
 * Handles delivery coupons: after the base handler builds one detail per coupon id, each detail
 * receives the additional-fee list from the coupon's delivery reduce rule match result.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 运费优惠
 */
public class DeliveryCouponHandler extends AbstractCouponHandler {

    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo couponInfo,
                                                             List<Long> memberCouponIds,
                                                             long applyTime,
                                                             int finalAppliedQuantity,
                                                             String discountNo,
                                                             Order order) throws CloneNotSupportedException {

        List<CouponDetail> couponDetails = super.batchConvertApplyParamToDetail(couponInfo, memberCouponIds, applyTime
                ,finalAppliedQuantity, discountNo, order);
        // An empty base result skips the loop; when the match result is null, every detail is left
        // without a fee list, since the check runs again for each detail.
        if (CollectionUtils.isNotEmpty(couponDetails)) {
            for (CouponDetail couponDetail : couponDetails) {
                if (couponInfo.getDeliveryReduceRuleMatchResult() == null) {
                    continue;
                }
                // Fee lists come only from the match result and are not recalculated here.
                couponDetail.setDiscountAdditionalFeeList(couponInfo.getDeliveryReduceRuleMatchResult()
                        .getDiscountAdditionalFeeList());
            }
        }
        return couponDetails;
    }
}
