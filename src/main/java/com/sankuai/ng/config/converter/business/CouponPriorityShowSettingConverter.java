/*
 * Converts a CouponPriorityShowSettingTO into an SDK CouponPriorityShowConfig. The public convert
 * method forwards to one private method that turns the numeric flag into a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CouponPriorityShowConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CouponPriorityShowSettingTO;

/**
 * SDK配置转换器：三方优惠券优先展示
 *
 */
final class CouponPriorityShowSettingConverter implements Converter2<CouponPriorityShowSettingTO, CouponPriorityShowConfig> {

    @Override
    public CouponPriorityShowConfig convert(CouponPriorityShowSettingTO data) {
        return toSdkCouponPriorityShowSetting(data);
    }

    /**
     * Convert CouponPriorityShowSettingTO to SDK CouponPriorityShowSetting
     */
    private CouponPriorityShowConfig toSdkCouponPriorityShowSetting(CouponPriorityShowSettingTO couponPriorityShowSettingTO) {
        // A flag of 1 gives true, and anything else, for example 0 or 2, gives false. The getter
        // call throws a NullPointerException when the argument is null.
        return new CouponPriorityShowConfig.Builder()
                .setCouponPriorityShow(couponPriorityShowSettingTO.getCouponPriorityShow() == 1).build();
    }

}
