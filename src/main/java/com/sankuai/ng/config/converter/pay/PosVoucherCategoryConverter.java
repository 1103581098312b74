/*
 * Builds a PaymentItem for one voucher category. It copies the id, name and rank, and converts the
 * icon through the held PaymentIconConverter with convertOne. PosPaymentsConverter applies it to
 * each category in the voucher category list.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PaymentItem;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosVoucherCategoryTO;
import com.sankuai.ng.config.sdk.business.PaymentIcon;

final class PosVoucherCategoryConverter implements Converter2 {
    /**
     * This icon converter is a separate instance from the one PosPaymentConverter holds, and both
     * map icons the same way.
     */
    private PaymentIconConverter paymentIconConverter = new PaymentIconConverter();

    @Override
    public Object convert(Object source) {
        return toPosVoucherCategory(((PosVoucherCategoryTO) source));
    }

    public final PaymentItem toPosVoucherCategory(PosVoucherCategoryTO to) {
        PaymentItem config = PaymentItem.builder()
                .id(to.getCategoryId())
                .name(to.getCategoryName())
                .sortOrder(to.getRank())
                .icon((PaymentIcon) convertOne(to.getCategoryIconTO(), paymentIconConverter))
                .build();
        return config;
    }
}
