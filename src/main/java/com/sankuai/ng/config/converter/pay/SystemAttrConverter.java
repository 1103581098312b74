/*
 * Builds the PayChannelConfig for a payment's system attributes. The attribute type and three
 * strings are copied, and three is-prefixed getters fill enabled, offlineAllowed and onlineAllowed
 * directly, without the == 1 comparison the other payment converters use. PosPaymentConverter
 * calls it via convertOne.
 */
package com.sankuai.ng.config.converter.pay;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PayChannelConfig;
import com.sankuai.rmsconfig.config.thrift.model.payment.SystemAttrTO;

final class SystemAttrConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toSystemAttr(((SystemAttrTO) source));
    }

    public final PayChannelConfig toSystemAttr(SystemAttrTO to) {
        PayChannelConfig config = PayChannelConfig.builder()
                .type(to.getAttrType())
                .enabled(to.isCanCancelPaying())
                .offlineAllowed(to.isCanPartRefund())
                .onlineAllowed(to.isCanMultiRefund())
                .name(to.getScanIcon())
                .code(to.getScanName())
                .remark(to.getShortName())
                .build();
        return config;
    }
}
