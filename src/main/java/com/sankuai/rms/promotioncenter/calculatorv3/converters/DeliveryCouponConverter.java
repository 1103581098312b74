/*
 * Binds the delivery coupon case to AbstractCouponConverter by supplying its three coupon hooks,
 * each as the shared INSTANCE of a delivery coupon converter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DeliveryCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.DeliveryCouponNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.DeliveryCouponOldToNewDiscountDetailConverter;

public class DeliveryCouponConverter extends AbstractCouponConverter{

    /**
     * Single shared instance; the class holds no fields, so it can be reused across calls.
     */
    public static final DeliveryCouponConverter INSTANCE = new DeliveryCouponConverter();

    /**
     * Supplies DeliveryCouponToPromotionConverter as the coupon-to-promotion step for this coupon
     * type.
     */
    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        return DeliveryCouponToPromotionConverter.INSTANCE;
    }

    /**
     * Supplies the delivery coupon converter used to turn a common discount detail back into the
     * old detail form.
     */
    @Override
    protected INewToOldDiscountDetailConverter getCouponNewToOldDiscountDetailConverter() {
        return DeliveryCouponNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * Supplies the delivery coupon converter used to turn old discount details into common
     * discount details.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getCouponOldToNewDiscountDetailConverter() {
        return DeliveryCouponOldToNewDiscountDetailConverter.INSTANCE;
    }

}
