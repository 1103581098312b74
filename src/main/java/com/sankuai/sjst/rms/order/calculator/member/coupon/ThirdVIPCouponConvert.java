/*
 * Expands one third-party coupon template into a CouponDetail per coupon code, each carrying its
 * own clone of the template with that code set.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ThirdVIPCouponConvert {

    public List<CouponDetail> batchConvertApplyParamToDetail(CouponInfo couponInfo, List<String> couponInfoIdList, long applyTime, String discountNo, long discountAmount)
            throws CloneNotSupportedException {
        List<CouponDetail> couponDetailList = new ArrayList<>();
        for (String couponId : couponInfoIdList) {
            // Cloning keeps each detail's third coupon code from overwriting another's; without
            // it, every detail would share the one template.
            CouponInfo cloneCouponInfo = couponInfo.clone();
            CouponDetail couponDetail = new CouponDetail();
            cloneCouponInfo.setThirdCouponCode(couponId);
            couponDetail.setCouponInfo(cloneCouponInfo);
            couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
            couponDetail.setDiscountName(cloneCouponInfo.getTitle());
            // A non-positive applyTime falls back to the current server time.
            if (applyTime <= 0) {
                couponDetail.setApplyTime(ServerTimeUtil.getCurrentTime());
            } else {
                couponDetail.setApplyTime(applyTime);
            }
            // Every detail gets the same discountAmount; it is not split across coupons.
            couponDetail.setDiscountAmount(discountAmount);
            // A blank discountNo leaves the detail's discount number unset.
            if (CalculateStringUtil.isNotBlank(discountNo)) {
                couponDetail.setDiscountNo(discountNo);
            }
            couponDetailList.add(couponDetail);
        }

        return couponDetailList;
    }
}
