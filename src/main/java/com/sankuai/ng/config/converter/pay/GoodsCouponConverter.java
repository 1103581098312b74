/*
 * Builds a GoodsCoupon from a goods coupon transfer object. Income and combo id are copied, and
 * the SKU id is passed through Long.valueOf. PosPaymentConverter calls it, via convertOne, for a
 * payment's goods coupon.
 */
package com.sankuai.ng.config.converter.pay;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.GoodsCoupon;
import com.sankuai.rmsconfig.config.thrift.model.payment.GoodsCouponTO;

final class GoodsCouponConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toGoodsCoupon(((GoodsCouponTO) source));
    }

    public final GoodsCoupon toGoodsCoupon(GoodsCouponTO to) {
        GoodsCoupon config = new GoodsCoupon.GoodsCouponBuilder()
                .setIncome(to.getIncome())
                .setSkuId(Long.valueOf(to.getSkuId()))
                .setComboId(to.getComboId())
                .build();
        return config;
    }
}
