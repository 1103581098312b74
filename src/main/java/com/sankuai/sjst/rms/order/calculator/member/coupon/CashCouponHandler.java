/*
 * Handles cash coupons by returning the base handler's per-coupon-id details unchanged;
 * CouponFactory routes the cash coupon type here.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * 现金券
 */
public class CashCouponHandler extends AbstractCouponHandler {

    /**
     * 现金优惠券无需按菜品分摊，直接为每张优惠券生成优惠明细
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo couponInfo,
                                                             List<Long> memberCouponIds,
                                                             long applyTime,
                                                             int finalAppliedQuantity,
                                                             String discountNo,
                                                             Order order) throws CloneNotSupportedException {

        // All arguments are forwarded as received, so each id still gets its own cloned coupon,
        // the apply time falls back to server time when not positive, and no goods or fee fields
        // are added.
        List<CouponDetail> detailDTOLists = super.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                applyTime, finalAppliedQuantity,discountNo, order);
        return detailDTOLists;
    }

}
