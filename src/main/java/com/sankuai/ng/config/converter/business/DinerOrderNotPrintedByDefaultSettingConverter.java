/*
 * Converts the diner-order print default transfer object into a
 * DinerOrderNotPrintedByDefaultSetting holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DinerOrderNotPrintedByDefaultSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DinerOrderNotPrintedByDefaultSettingTO;

final class DinerOrderNotPrintedByDefaultSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // This is the entry point for callers holding an untyped Object, which must be a
        // DinerOrderNotPrintedByDefaultSettingTO.
        return convertDinerOrderNotPrintedByDefaultSetting((DinerOrderNotPrintedByDefaultSettingTO) inputText);
    }

    public final DinerOrderNotPrintedByDefaultSetting convertDinerOrderNotPrintedByDefaultSetting(
            DinerOrderNotPrintedByDefaultSettingTO dinerOrderNotPrintedByDefaultSettingTO) {
        return new DinerOrderNotPrintedByDefaultSetting.Builder2()
                .dinerOrderNotPrintedByDefault(dinerOrderNotPrintedByDefaultSettingTO.getDinerOrderNotPrintedByDefault() == 1)
                .build();
    }
}
