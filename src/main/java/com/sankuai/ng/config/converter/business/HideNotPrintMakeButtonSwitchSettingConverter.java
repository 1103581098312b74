/*
 * Converts the hide-not-print-make-button switch into a HideNotPrintMakeButtonConfig, reducing its
 * integer code to a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.HideNotPrintMakeButtonConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.HideNotPrintMakeButtonSwitchSettingTO;

final class HideNotPrintMakeButtonSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Takes an Object so it can sit behind the Converter2 interface, but the argument must be
        // a HideNotPrintMakeButtonSwitchSettingTO.
        return convertHideNotPrintMakeButtonSwitchSetting((HideNotPrintMakeButtonSwitchSettingTO) inputText);
    }

    public final HideNotPrintMakeButtonConfig convertHideNotPrintMakeButtonSwitchSetting(HideNotPrintMakeButtonSwitchSettingTO hideNotPrintMakeButtonSwitchSettingTO) {
        return new HideNotPrintMakeButtonConfig.HideNotPrintMakeButtonConfigBuilder()
                .setHideNotPrintMakeButtonSwitch(hideNotPrintMakeButtonSwitchSettingTO.getHideNotPrintMakeButtonSwitch() == 1)
                .build();
    }
}
