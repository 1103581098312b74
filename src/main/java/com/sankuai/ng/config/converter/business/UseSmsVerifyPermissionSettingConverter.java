/*
 * Converts the SMS verification permission transfer object into a SmsVerifyPermissionConfig with a
 * single switch.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SmsVerifyPermissionConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.UseSmsVerifyPermissionSettingTO;

/**
 * @description: 使用短信验证权限设置
 **/
final class UseSmsVerifyPermissionSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       // Any argument that is not a UseSmsVerifyPermissionSettingTO makes this cast throw
       // ClassCastException.
       return buildUseSmsVerifyPermissionSetting((UseSmsVerifyPermissionSettingTO) src);
    }

    public final SmsVerifyPermissionConfig buildUseSmsVerifyPermissionSetting(UseSmsVerifyPermissionSettingTO src){
        // A switch value of 1 enables it, and anything else yields false.
        return new SmsVerifyPermissionConfig.Builder2()
                .setUseSmsVerifyPermissionSwitch(src.getUseSmsVerifyPermissionSwitch() == 1)
                .build();
    }
}
