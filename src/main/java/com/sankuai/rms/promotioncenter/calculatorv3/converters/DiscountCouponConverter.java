/*
 * Binds the discount coupon case to AbstractCouponConverter by supplying its three coupon hooks,
 * each as the shared INSTANCE of a discount coupon converter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DiscountCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.DiscountCouponNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.DiscountCouponOldToNewDiscountDetailConverter;

public class DiscountCouponConverter extends AbstractCouponConverter{

    /**
     * Single shared instance; the class holds no fields, so it can be reused across calls.
     */
    public static final DiscountCouponConverter INSTANCE = new DiscountCouponConverter();

    /**
     * Supplies DiscountCouponToPromotionConverter as the coupon-to-promotion step for this coupon
     * type.
     */
    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        return DiscountCouponToPromotionConverter.INSTANCE;
    }

    /**
     * Supplies the discount coupon converter used to turn a common discount detail back into the
     * old detail form.
     */
    @Override
    protected INewToOldDiscountDetailConverter getCouponNewToOldDiscountDetailConverter() {
        return DiscountCouponNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * Supplies the discount coupon converter used to turn old discount details into common
     * discount details.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getCouponOldToNewDiscountDetailConverter() {
        return DiscountCouponOldToNewDiscountDetailConverter.INSTANCE;
    }

}
