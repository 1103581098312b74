/*
 * Turns a computed cash-coupon CommonDiscountDetail back into a CouponDetail. The shared utility
 * first copies the common properties, then the original coupon from the promotion is attached.
 * Last, the affected goods are taken from the first actually used discount plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Map;

/**
 * 描述：现金券转换为优惠详情
 *
 */
public class CashCouponNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * Single shared instance. The class declares no fields, so one object can serve every call.
     */
    public static final CashCouponNewToOldDiscountDetailConverter INSTANCE = new CashCouponNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> calculatedCampaignDetailMap) {
        CouponDetail abstractDiscountDetail = new CouponDetail();
        // Common properties are copied first, so the coupon-specific setters below write their
        // fields after the copy.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail,abstractDiscountDetail);
        abstractDiscountDetail.setCouponInfo(commonDiscountDetail.getPromotion().getOriginalCoupon());
        // Only the first used plan is read, so the detail must carry at least one plan. Affected
        // goods from any later plans are not carried over.
        abstractDiscountDetail.setDiscountAffectGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList().get(0).getDiscountAffectDiscountGoodsList());
        return abstractDiscountDetail;
    }
}
