/*
 * Copies the POS order show days switch into an IntParamConfig as a raw int rather than a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntParamConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.PosLimitOrderShowDaysSwitchSettingTO;

final class PosLimitOrderShowDaysSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPosLimitOrderShowDaysSwitchSetting((PosLimitOrderShowDaysSwitchSettingTO) input);
    }

    public final IntParamConfig buildPosLimitOrderShowDaysSwitchSetting(PosLimitOrderShowDaysSwitchSettingTO to) {
        // The switch keeps its int form, so callers decide which values count as on; nothing here
        // compares it with 1.
        return new IntParamConfig.IntParamConfigBuilder()
                .setValue(to.getPosLimitOrderShowDaysSwitch())
                .build();
    }
}
