/*
 * Handles cash coupons by using the base conversion unchanged, producing one CouponDetail per
 * coupon id with no goods lists attached.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import java.util.List;

/**
 * 优惠券处理类
 *
 */
public class CashCouponHandler extends AbstractCouponHandler{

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
        // maxCount and order are passed through without any check, so any number of ids is
        // accepted and the base always returns a list.
        return super.batchConvertApplyParamToDetail(usableCouponInfo, couponIds, applyTime, maxCount, discountNo, order);
    }
}
