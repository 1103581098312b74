package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CanSnackScanCodeAutoPaymentOption;
import com.sankuai.rmsconfig.config.thrift.model.business.SnackScanCodeAutoPaymentSettingTO;

/**
 * 快餐扫码后自动付款设置转换器
 *
 */
final class SnackScanCodeAutoPaymentSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SnackScanCodeAutoPaymentSettingTO) source);
    }

    public final CanSnackScanCodeAutoPaymentOption toDomain(SnackScanCodeAutoPaymentSettingTO to) {
        // Automatic payment is enabled only for a stored 1; 0 or any other value leaves it off.
        return new CanSnackScanCodeAutoPaymentOption.CanSnackScanCodeAutoPaymentOptionBuilder()
                .setCanSnackScanCodeAutoPayment(to.getCanSnackScanCodeAutoPayment() == 1)
                .build();
    }

}
