/*
 * Turns a ComboCanChangeDishSettingTO into an SDK ComboChangeDishConfig by reading one numeric
 * flag and building the config through its Builder2. The public convert method is the only entry
 * point, and the class keeps no state between calls.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ComboChangeDishConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ComboCanChangeDishSettingTO;

/**
 * SDK配置转换器：套餐是否支持换菜
 *
 */
final class ComboCanChangeDishSettingConverter implements Converter2<ComboCanChangeDishSettingTO, ComboChangeDishConfig> {

    @Override
    public ComboChangeDishConfig convert(ComboCanChangeDishSettingTO data) {
        return toSdkComboCanChangeDishSetting(data);
    }

    /**
     * Convert ComboCanChangeDishSettingTO TO to SDK ComboChangeDishConfig
     */
    private ComboChangeDishConfig toSdkComboCanChangeDishSetting(ComboCanChangeDishSettingTO comboCanChangeDishSettingTO) {
        // Only a flag value of exactly 1 yields true, so 0, 2 and -1 all yield false. A null
        // argument fails here with a NullPointerException on the getter call.
        return new ComboChangeDishConfig.Builder2()
                .setComboCanChangeDish(comboCanChangeDishSettingTO.getComboCanChangeDish() == 1)
                .build();
    }

}
