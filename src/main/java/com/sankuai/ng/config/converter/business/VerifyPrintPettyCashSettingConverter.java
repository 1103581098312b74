/*
 * Converts the petty cash verify-print transfer object into a VerifyPrintPettyCashConfig with one
 * boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.VerifyPrintPettyCashConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.VerifyPrintPettyCashSettingTO;

/**
 * @description: 核对打印备用金设置
 **/
final class VerifyPrintPettyCashSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildVerifyPrintPettyCashSetting((VerifyPrintPettyCashSettingTO) src);
    }

    public final VerifyPrintPettyCashConfig buildVerifyPrintPettyCashSetting(VerifyPrintPettyCashSettingTO src){
        // A source value of 1 sets the flag true, and 0 or any other value sets it false. A null
        // src throws NullPointerException on the getter call.
        return new VerifyPrintPettyCashConfig.Builder2()
                .setVerifyPrintPettyCash(src.getVerifyPrintPettyCash() == 1)
                .build();
    }
}
