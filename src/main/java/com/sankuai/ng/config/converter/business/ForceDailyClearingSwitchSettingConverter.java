/*
 * Converts the forced daily-clearing switch of its transfer object into a ForceDailyClearingConfig
 * holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ForceDailyClearingConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ForceDailyClearingSwitchSettingTO;

final class ForceDailyClearingSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Requires a ForceDailyClearingSwitchSettingTO; a different runtime type throws
        // ClassCastException here.
        return convertForceDailyClearingSwitchSetting((ForceDailyClearingSwitchSettingTO) inputText);
    }

    public final ForceDailyClearingConfig convertForceDailyClearingSwitchSetting(ForceDailyClearingSwitchSettingTO forceDailyClearingSwitchSettingTO) {
        return new ForceDailyClearingConfig.ForceDailyClearingConfigBuilder()
                .setForceDailyClearingSwitch(forceDailyClearingSwitchSettingTO.getForceDailyClearingSwitch() == 1)
                .build();
    }
}
