/*
 * Converts the test environment transfer object into a PermissionConfig of three booleans: test
 * environment login, updating print settings and updating system settings.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PermissionConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TestEnvSettingTO;

/**
 * @description: 测试环境配置
 **/
final class TestEnvSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildTestEnvSetting((TestEnvSettingTO) src);
    }

    public final PermissionConfig buildTestEnvSetting(TestEnvSettingTO src){
        // Each flag is set on its own and is true only when its source value equals 1. For
        // example, 1, 0, 1 yields true, false, true.
        return new PermissionConfig.Builder2()
                .setCanLoginTestEnv(src.getCanLoginTestEnv() == 1)
                .setCanUpdatePrintSet(src.getCanUpdatePrintSet() == 1)
                .setCanUpdateSysSet(src.getCanUpdateSysSet() == 1)
                .build();
    }
}
