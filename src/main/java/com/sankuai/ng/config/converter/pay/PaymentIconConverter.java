/*
 * Copies a payment icon's URL and its background, begin, end, border and font colors unchanged
 * onto a PaymentIcon built with Builder2. PosPaymentConverter and PosVoucherCategoryConverter each
 * hold their own instance and call it through convertOne.
 */
package com.sankuai.ng.config.converter.pay;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PaymentIcon;
import com.sankuai.rmsconfig.config.thrift.model.payment.PaymentIconTO;

final class PaymentIconConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toPaymentIcon(((PaymentIconTO) source));
    }

    public final PaymentIcon toPaymentIcon(PaymentIconTO to) {
        PaymentIcon config = new PaymentIcon.Builder2()
                .setUrl(to.getUrl())
                .setBgColor(to.getBgColor())
                .setBeginColor(to.getBeginColor())
                .setEndColor(to.getEndColor())
                .setBorderColor(to.getBorderColor())
                .setFontColor(to.getFontColor())
                .build();
        return config;
    }
}
