/*
 * Converts a coupon refund-dish transfer object into a CouponRefundDishSetting whose single flag
 * is true only when the source code is 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CouponRefundDishSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.CouponRefundDishSettingTO;

final class CouponRefundDishSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertCouponRefundDishSetting((CouponRefundDishSettingTO) inputText);
    }

    public final CouponRefundDishSetting convertCouponRefundDishSetting(CouponRefundDishSettingTO couponRefundDishSettingTO) {
        return new CouponRefundDishSetting.Builder2()
                .couponRefundDish(couponRefundDishSettingTO.getCouponRefundDish() == 1)
                .build();
    }
}
