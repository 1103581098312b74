/*
 * Works out which type a discount is calculated as. For a goods coupon in coupon mode it uses the
 * calculate type recorded in the discount's detail; in every other case it uses the discount's own
 * type. The three overloads apply this rule to an OrderDiscount, to a calculator detail object,
 * and to raw mode, type and detail-JSON values.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;

public class CalculateDiscountTypeUtil {

    public static final String CALCULATE_DISCOUNT_TYPE="calculateType";

    public static int getCalculateDiscountTypeFromDiscount(OrderDiscount discount) {
        int calculateDiscountType;
        if (CouponType.GOODS.getValue() == discount.getType() && DiscountMode.COUPON.getValue() == discount.getMode()) {
            String detailStr= discount.getDetail();
            // A null detail falls back to the type itself; otherwise the JSON is parsed as a
            // CouponDetail. Unlike the detail-object overload, a parsed calculate type of 0 is
            // returned as it is.
            if (detailStr == null) {
                calculateDiscountType = discount.getType();
            } else {
                CouponDetail commonCoupon= CalculateGsonUtil.json2T(detailStr, CouponDetail.class);
                calculateDiscountType = commonCoupon.getCalculateType();
            }
        } else {
            calculateDiscountType = discount.getType();
        }
        return calculateDiscountType;
    }

    public static int getCalculateDiscountTypeFromDiscount(AbstractDiscountDetail detail) {
        int calculateDiscountType;
        if (CouponType.GOODS.getValue() == detail.getBusinessType()
                && DiscountMode.COUPON.getValue() == detail.getDiscountMode()) {
            // Here a calculate type of 0 is treated as unset, and the business type is used
            // instead.
            if (detail.getCalculateType() == 0) {
                calculateDiscountType = detail.getBusinessType();
            } else {
                calculateDiscountType = detail.getCalculateType();
            }

        } else {
            calculateDiscountType = detail.getBusinessType();
        }
        return calculateDiscountType;
    }

    public static int getCalculateDiscountTypeFromDiscount(int discountMode, int discountType, String detailStr) {
        int calculateDiscountType;
        if (CouponType.GOODS.getValue() == discountType && DiscountMode.COUPON.getValue() == discountMode) {
            // Same rule as the OrderDiscount overload, with mode, type and detail passed as plain
            // values.
            if (detailStr == null) {
                calculateDiscountType = discountType;
            } else {
                CouponDetail commonCoupon= CalculateGsonUtil.json2T(detailStr, CouponDetail.class);
                calculateDiscountType = commonCoupon.getCalculateType();
            }
        } else {
            calculateDiscountType = discountType;
        }
        return calculateDiscountType;
    }
}
