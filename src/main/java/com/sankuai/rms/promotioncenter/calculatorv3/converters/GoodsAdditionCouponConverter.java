/*
 * Reuses the whole goods-coupon conversion inherited from GoodsCouponConverter and replaces only
 * the coupon-to-promotion step with the goods-addition delegate. The discount detail delegates are
 * inherited unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsAdditionCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;

public class GoodsAdditionCouponConverter extends GoodsCouponConverter {

    public static final GoodsAdditionCouponConverter INSTANCE = new GoodsAdditionCouponConverter();

    @Override
    protected ICouponToPromotionConverter getCouponToPromotionConverter() {
        return GoodsAdditionCouponToPromotionConverter.INSTANCE;
    }
}
