/*
 * Handles delivery-fee coupons. The base conversion first builds one detail per coupon id, and
 * then each detail receives the discounted additional-fee list from the coupon's delivery-reduce
 * match result. When that match result is absent, the details are returned exactly as the base
 * built them.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 优惠券处理类
 *
 */
public class DeliveryCouponHandler extends AbstractCouponHandler{

    /**
     * 将coupon转换成couponDetail,统一封装优惠券使用的concept参数
     * @param usableCouponInfo
     * @param couponIds
     * @param applyTime
     * @param discountNo
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo,
        List<Long> couponIds, long applyTime, int maxCount, String discountNo, CalculateOrderEntity order) throws CloneNotSupportedException{
        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponIds, applyTime, maxCount, discountNo, order);
        // The base never returns null, so this guard only skips the loop when the id list is
        // empty.
        if(CollectionUtils.isNotEmpty(couponDetailList)){
            for (CouponDetail couponDetail : couponDetailList) {
                //没有配送费减免匹配结果时跳过
                if (usableCouponInfo.getDeliveryReduceRuleMatchResult() == null) {
                    // The null check does not depend on the loop variable, so when the match
                    // result is missing every iteration skips.
                    continue;
                }
                couponDetail.setDiscountAdditionalFeeList(usableCouponInfo.getDeliveryReduceRuleMatchResult().getDiscountAdditionalFeeList());
            }
        }
        return couponDetailList;
    }
}
