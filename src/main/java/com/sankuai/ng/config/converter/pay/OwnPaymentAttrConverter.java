/*
 * Builds the PayConfigDetail for a payment's own attributes. The method code is resolved through
 * PayConfigByMethod.getType, three strings are copied onto title, subtitle and description, and
 * seven integer flags become booleans. PosPaymentConverter calls it, via convertOne, for each
 * payment's own attributes.
 */
package com.sankuai.ng.config.converter.pay;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.rmsconfig.config.thrift.model.payment.OwnPaymentAttrTO;

final class OwnPaymentAttrConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toOwnPaymentAttr(((OwnPaymentAttrTO) source));
    }

    public final PayConfigDetail toOwnPaymentAttr(OwnPaymentAttrTO to) {
        // Each flag is true only when the source value is exactly 1. For example, getCanStrike()
        // of 1 gives canStrike true, while 0 or 2 both give false.
        PayConfigDetail config = PayConfigDetail.builder()
                .payConfigByMethod(PayConfigByMethod.getType(to.getMethod()))
                .title(to.getPayUrl())
                .subtitle(to.getCancelUrl())
                .description(to.getPackageName())
                .orderFlow(to.getOrderFlow() == 1)
                .canStrike(to.getCanStrike() == 1)
                .canWholeRefund(to.getCanWholeRefund() == 1)
                .canPartRefund(to.getCanPartRefund() == 1)
                .showMoreEntrance(to.getShowMoreEntrance() == 1)
                .canPartCancel(to.getCanPartCancel() == 1)
                .dcAndroidDisplay(to.getDcAndroidDisplay() == 1)
                .build();
        return config;
    }
}
