/*
 * Builds coupon details for third-party member coupons, which are identified by code strings
 * rather than numeric ids. It makes one detail per code, each on a clone of the given CouponInfo
 * that carries its code. It also sets the same discount amount on every detail. The class does not
 * extend the coupon handler base and holds no fields.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券处理类
 *
 */
public class ThirdVIPCouponConvert {

    /**
     * 将coupon转换成couponDetail,统一封装优惠券使用的concept参数
     * @param couponInfo 优惠券信息
     * @param thirdCouponCodeList 第三方券码信息
     * @param applyTime 券的使用时间
     * @param discountNo 营销号
     * @return
     * @throws CloneNotSupportedException
     */
    public List<CouponDetail> batchConvertApplyParamToDetail(CouponInfo couponInfo,
                                                             List<String> thirdCouponCodeList, long applyTime,
                                                             String discountNo, long couponAmount) throws CloneNotSupportedException {

        // Each code yields one detail in list order, and an empty code list yields an empty list.
        List<CouponDetail> couponDetailList = new ArrayList<>();
        for (String thirdCouponCode : thirdCouponCodeList) {
            // Setting the code on a fresh clone keeps each detail's code separate and leaves the
            // passed couponInfo unchanged.
            CouponInfo clonedCouponInfo = couponInfo.clone();
            CouponDetail couponDetail = new CouponDetail();
            clonedCouponInfo.setThirdCouponCode(thirdCouponCode);
            couponDetail.setCouponInfo(clonedCouponInfo);
            couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
            couponDetail.setDiscountName(clonedCouponInfo.getTitle());
            // A non-positive applyTime falls back to the current server time; a positive value is
            // kept as given.
            if (applyTime <= 0) {
                couponDetail.setApplyTime(ServerTimeUtil.getCurrentTime());
            } else {
                couponDetail.setApplyTime(applyTime);
            }
            // couponAmount is set unchanged on every detail, so with three codes each of the three
            // details carries the full amount.
            couponDetail.setDiscountAmount(couponAmount);
            if (CalculateStringUtil.isNotBlank(discountNo)) {
                couponDetail.setDiscountNo(discountNo);
            }
            couponDetailList.add(couponDetail);
        }
        return couponDetailList;
    }
}
