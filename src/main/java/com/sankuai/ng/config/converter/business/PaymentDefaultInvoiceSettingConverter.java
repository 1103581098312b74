/*
 * Builds a PaymentDefaultInvoiceOption whose default-invoice boolean is set from the transfer
 * object's int field.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PaymentDefaultInvoiceOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PaymentDefaultInvoiceSettingTO;

final class PaymentDefaultInvoiceSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPaymentDefaultInvoiceSetting((PaymentDefaultInvoiceSettingTO) input);
    }

    public final PaymentDefaultInvoiceOption buildPaymentDefaultInvoiceSetting(PaymentDefaultInvoiceSettingTO to) {
        // The option is true for exactly 1; any other value, including 0 or negative numbers,
        // gives false.
        return new PaymentDefaultInvoiceOption.PaymentDefaultInvoiceOptionBuilder()
                .setPaymentDefaultInvoice(to.getPaymentDefaultInvoice() == 1)
                .build();
    }
}
