/*
 * Binds the cash coupon case to AbstractCouponConverter by supplying its three coupon hooks, each
 * as the shared INSTANCE of a cash coupon converter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.CashCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.CashCouponNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.CashCouponOldToNewDiscountDetailConverter;

public class CashCouponConverter extends AbstractCouponConverter {

    /**
     * Single shared instance; the class holds no fields, so it can be reused across calls.
     */
    public static final CashCouponConverter INSTANCE = new CashCouponConverter();

    /**
     * Supplies CashCouponToPromotionConverter as the coupon-to-promotion step for this coupon
     * type.
     */
    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        return CashCouponToPromotionConverter.INSTANCE;
    }

    /**
     * Supplies the cash coupon converter used to turn a common discount detail back into the old
     * detail form.
     */
    @Override
    protected INewToOldDiscountDetailConverter getCouponNewToOldDiscountDetailConverter() {
        return CashCouponNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * Supplies the cash coupon converter used to turn old discount details into common discount
     * details.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getCouponOldToNewDiscountDetailConverter() {
        return CashCouponOldToNewDiscountDetailConverter.INSTANCE;
    }
}
