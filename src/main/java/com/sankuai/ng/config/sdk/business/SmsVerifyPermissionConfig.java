/*
 * Holds the on/off switch for SMS verification as one public boolean, false by default, tied by
 * ConvertField to useSmsVerifyPermissionSwitch. Builder2 changes a draft, and build() copies it
 * into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * 短信验证
 */
@Accessors(fluent = true ,chain = true)
@Getter
public class SmsVerifyPermissionConfig {
    /**
     * 是否启用短信验证 : 开关
     */
    @ConvertField(value = "useSmsVerifyPermissionSwitch",intTrue = 1)
    public boolean useSmsVerifyPermissionSwitch;

    public SmsVerifyPermissionConfig(){ }
    public SmsVerifyPermissionConfig(SmsVerifyPermissionConfig source){this.useSmsVerifyPermissionSwitch = source.useSmsVerifyPermissionSwitch;
    }

    public static class Builder2{
        /**
         * Final fixes only which draft object is used, so its flag still changes with each setter
         * call.
         */
        private final SmsVerifyPermissionConfig target = new SmsVerifyPermissionConfig();
        public Builder2 setUseSmsVerifyPermissionSwitch(boolean useSmsVerifyPermissionSwitch){
            target.useSmsVerifyPermissionSwitch = useSmsVerifyPermissionSwitch;
            return this;
        }
        public SmsVerifyPermissionConfig build(){
            return new SmsVerifyPermissionConfig(target);
        }
    }
}
