/*
 * Builds a generic CanSwitchSetting from the print-bill switch transfer object, keeping only
 * whether its canSwitch code equals 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CanSwitchSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DisplayPrintBillSwitchSettingTO;

final class DisplayPrintBillSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // The cast is unchecked, so other input types throw ClassCastException.
        return convertDisplayPrintBillSwitchSetting((DisplayPrintBillSwitchSettingTO) inputText);
    }

    public final CanSwitchSetting convertDisplayPrintBillSwitchSetting(DisplayPrintBillSwitchSettingTO displayPrintBillSwitchSettingTO) {
        return new CanSwitchSetting.Builder2()
                .canSwitch(displayPrintBillSwitchSettingTO.getCanSwitch() == 1)
                .build();
    }
}
