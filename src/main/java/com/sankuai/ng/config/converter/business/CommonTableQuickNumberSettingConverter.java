/*
 * Converts a CommonTableQuickNumberSettingTO into an SDK CommonTableQuickNumberConfig by reducing
 * its numeric flag to a boolean. The public convert method delegates straight to the private
 * builder method, and nothing is cached.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CommonTableQuickNumberConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonTableQuickNumberSettingTO;

/**
 * SDK配置转换器：快速选择桌号
 *
 */
final class CommonTableQuickNumberSettingConverter implements Converter2<CommonTableQuickNumberSettingTO, CommonTableQuickNumberConfig> {

    @Override
    public CommonTableQuickNumberConfig convert(CommonTableQuickNumberSettingTO data) {
        return toSdkCommonTableQuickNumberSetting(data);
    }

    /**
     * Convert CommonTableQuickNumberSettingTO to SDK CommonTableQuickNumberSetting
     */
    private CommonTableQuickNumberConfig toSdkCommonTableQuickNumberSetting(CommonTableQuickNumberSettingTO commonTableQuickNumberSettingTO) {
        // Equality with 1 is the whole test: a value of 1 gives true, and any other value, such as
        // 0 or 3, gives false. Passing null throws a NullPointerException.
        return new CommonTableQuickNumberConfig.Builder()
                .setCommonTableQuickNumber(commonTableQuickNumberSettingTO.getCommonTableQuickNumber() == 1)
                .build();
    }

}
