/*
 * Top-level entry for payment configuration, turning a PosPaymentsTO into a PayConfigGroup. It
 * runs convertList over the payment list with PosPaymentConverter and over the voucher category
 * list with PosVoucherCategoryConverter. The two lists are converted through separate converter
 * instances, with no state passed between them.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PayConfigGroup;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;

public final class PosPaymentsConverter implements Converter2 {
    private PosVoucherCategoryConverter posVoucherCategoryConverter = new PosVoucherCategoryConverter();
    private PosPaymentConverter posPaymentConverter = new PosPaymentConverter();

    @Override
    public Object convert(Object source) {
        return toPosPayments(((PosPaymentsTO) source));
    }

    public final PayConfigGroup toPosPayments(PosPaymentsTO to) {
        PayConfigGroup config = PayConfigGroup.builder()
                .payConfigs(convertList(to.getPosPaymentList(), posPaymentConverter))
                .paymentItems(convertList(to.getVoucherCategoryList(), posVoucherCategoryConverter))
                .build();
        return config;
    }
}
