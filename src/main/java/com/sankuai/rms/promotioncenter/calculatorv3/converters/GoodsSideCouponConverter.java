/*
 * Inherits all behaviour of GoodsCouponConverter and replaces only the coupon-to-Promotion step,
 * sending it to the GoodsSide converter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsSideCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;

/**
 * 商品票券转化器
 */
public class GoodsSideCouponConverter extends GoodsCouponConverter {

    public static final GoodsSideCouponConverter INSTANCE = new GoodsSideCouponConverter();


    /**
     * The only hook overridden here, so every other conversion still comes from
     * GoodsCouponConverter.
     */
    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        return GoodsSideCouponToPromotionConverter.INSTANCE;
    }

}
