/*
 * Builds a DailyClearingClosedSetting from its transfer object, reducing the integer
 * dailyClearingClosed code to a boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DailyClearingClosedSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DailyClearingClosedSettingTO;

final class DailyClearingClosedSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Casts the untyped input; passing anything but a DailyClearingClosedSettingTO throws
        // ClassCastException before conversion starts.
        return convertDailyClearingClosedSetting((DailyClearingClosedSettingTO) inputText);
    }

    public final DailyClearingClosedSetting convertDailyClearingClosedSetting(DailyClearingClosedSettingTO dailyClearingClosedSettingTO) {
        return new DailyClearingClosedSetting.Builder2()
                .dailyClearingClosed(dailyClearingClosedSettingTO.getDailyClearingClosed() == 1)
                .build();
    }
}
