/*
 * Maps the coupon-verify code of a CouponVerifySettingTO onto the boolean couponVerify flag of a
 * new CouponVerifySetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CouponVerifySetting;
import com.sankuai.rmsconfig.config.thrift.model.business.CouponVerifySettingTO;

final class CouponVerifySettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertCouponVerifySetting((CouponVerifySettingTO) inputText);
    }

    public final CouponVerifySetting convertCouponVerifySetting(CouponVerifySettingTO couponVerifySettingTO) {
        return new CouponVerifySetting.Builder2()
                .couponVerify(couponVerifySettingTO.getCouponVerify() == 1)
                .build();
    }
}
