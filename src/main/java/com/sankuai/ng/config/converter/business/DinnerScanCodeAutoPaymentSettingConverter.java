/*
 * Builds a DinnerScanCodeAutoPaymentSetting from two integer codes on the transfer object, each
 * resolved through its own type lookup.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentCheckoutType;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentOperationType;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DinnerScanCodeAutoPaymentSettingTO;

final class DinnerScanCodeAutoPaymentSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Any input other than a DinnerScanCodeAutoPaymentSettingTO fails this cast.
        return convertDinnerScanCodeAutoPaymentSetting((DinnerScanCodeAutoPaymentSettingTO) inputText);
    }

    public final DinnerScanCodeAutoPaymentSetting convertDinnerScanCodeAutoPaymentSetting(
            DinnerScanCodeAutoPaymentSettingTO dinnerScanCodeAutoPaymentSettingTO) {
        // The two codes use different lookup types. canFirstUse goes through
        // DinnerScanCodeAutoPaymentOperationType and canDinnerScanCodeAutoPayment through
        // DinnerScanCodeAutoPaymentCheckoutType, so each code must stay paired with its own
        // getType.
        return new DinnerScanCodeAutoPaymentSetting.Builder2().canFirstUse(
                DinnerScanCodeAutoPaymentOperationType.getType(dinnerScanCodeAutoPaymentSettingTO.getCanFirstUse()))
                .canDinnerScanCodeAutoPayment(DinnerScanCodeAutoPaymentCheckoutType.getType(dinnerScanCodeAutoPaymentSettingTO.getCanDinnerScanCodeAutoPayment()))
                .build();
    }
}
