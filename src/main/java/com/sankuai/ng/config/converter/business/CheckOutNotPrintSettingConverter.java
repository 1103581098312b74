/*
 * Converts a CheckOutNotPrintSettingTO into a CheckOutNotPrintConfig whose single flag is true
 * when the transfer object's code equals 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CheckOutNotPrintConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CheckOutNotPrintSettingTO;

final class CheckOutNotPrintSettingConverter implements Converter2<CheckOutNotPrintSettingTO,CheckOutNotPrintConfig> {

    @Override
    public CheckOutNotPrintConfig convert(final CheckOutNotPrintSettingTO checkOutNotPrintSettingTO) {
        return convertCheckOutNotPrintSetting(checkOutNotPrintSettingTO);
    }

    public final CheckOutNotPrintConfig convertCheckOutNotPrintSetting(final CheckOutNotPrintSettingTO checkOutNotPrintSettingTO) {
        // Example: code 1 gives true, while code 0 or 2 gives false. No value other than 1 is
        // treated as on.
        return new CheckOutNotPrintConfig.Builder2().setCheckOutNotPrint(checkOutNotPrintSettingTO.getCheckOutNotPrint() == 1)
                .build();
    }

}
