/*
 * Converts the default-number-of-coupons transfer object into a DefaultCouponsNumberSetting by
 * resolving its numeric code to a DefaultNumberOfCouponsSettingType.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DefaultCouponsNumberSetting;
import com.sankuai.ng.config.sdk.business.DefaultNumberOfCouponsSettingType;
import com.sankuai.rmsconfig.config.thrift.model.business.DefaultNumberOfCouponsSettingTO;

final class DefaultNumberOfCouponsSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDefaultNumberOfCouponsSetting((DefaultNumberOfCouponsSettingTO) inputText);
    }

    /**
     * The method only forwards the code. Which codes map to which type, and the result for an
     * unknown code, are decided by DefaultNumberOfCouponsSettingType.getType.
     */
    public final DefaultCouponsNumberSetting convertDefaultNumberOfCouponsSetting(DefaultNumberOfCouponsSettingTO defaultNumberOfCouponsSettingTO) {
        return new DefaultCouponsNumberSetting.Builder2()
                .defaultNumberOfCouponsSettingType(DefaultNumberOfCouponsSettingType.getType(defaultNumberOfCouponsSettingTO.getDefaultNumberOfCoupons()))
                .build();
    }
}
