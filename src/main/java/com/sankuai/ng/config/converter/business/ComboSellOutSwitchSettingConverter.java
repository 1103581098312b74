/*
 * Maps a ComboSellOutSwitchSettingTO to an SDK ComboSellOutConfig, carrying one numeric switch
 * across as a boolean. The public convert method forwards to a private builder method, and the
 * class keeps no state.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ComboSellOutConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO;

/**
 * SDK配置转换器：套餐沽清规则
 *
 */
final class ComboSellOutSwitchSettingConverter implements Converter2<ComboSellOutSwitchSettingTO, ComboSellOutConfig> {

    @Override
    public ComboSellOutConfig convert(ComboSellOutSwitchSettingTO data) {
        return toSdkComboSellOutSwitchSetting(data);
    }

    /**
     * Convert ComboSellOutSwitchSettingTO to SDK ComboSellOutSwitchSetting
     */
    private ComboSellOutConfig toSdkComboSellOutSwitchSetting(ComboSellOutSwitchSettingTO comboSellOutSwitchSettingTO) {
        // The switch counts as on only when it equals 1, so a stored 2 reads as off, just like 0.
        // A null argument throws a NullPointerException at the getter.
        return new ComboSellOutConfig.Builder()
                .setComboSellOutSwitch(comboSellOutSwitchSettingTO.getComboSellOutSwitch() == 1)
                .build();
    }

}
