/*
 * Wires the goods-coupon kind into AbstractCouponConverter by returning one singleton delegate
 * that builds the promotion and one for each direction of discount detail conversion. The class is
 * not final, and GoodsAdditionCouponConverter extends it to replace only the promotion step. A
 * change to a delegate here therefore also reaches that subclass, unless the subclass overrides
 * the same hook.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.GoodsCouponNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon.GoodsCouponOldToNewDiscountDetailConverter;

public class GoodsCouponConverter extends AbstractCouponConverter {

    /**
     * Shared instance with no fields.
     */
    public static final GoodsCouponConverter INSTANCE = new GoodsCouponConverter();

    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        // Overridden in GoodsAdditionCouponConverter, so this delegate applies only to plain goods
        // coupons.
        return GoodsCouponToPromotionConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getCouponNewToOldDiscountDetailConverter() {
        // New-to-old discount detail delegate, inherited as is by GoodsAdditionCouponConverter.
        return GoodsCouponNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getCouponOldToNewDiscountDetailConverter() {
        // Old-to-new discount detail delegate, also inherited unchanged by the subclass.
        return GoodsCouponOldToNewDiscountDetailConverter.INSTANCE;
    }
}
