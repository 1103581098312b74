/*
 * Converts the setting for printing the refund-dish receipt into a RefundOrderPrintReceiptOption
 * with a single boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.RefundOrderPrintReceiptOption;
import com.sankuai.rmsconfig.config.thrift.model.business.RefundOrderPrintReceiptSettingTO;

/**
 * 打印-是否打印退菜小票转换器
 *
 */
final class RefundOrderPrintReceiptSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((RefundOrderPrintReceiptSettingTO) source);
    }

    public final RefundOrderPrintReceiptOption toDomain(RefundOrderPrintReceiptSettingTO to) {
        return new RefundOrderPrintReceiptOption.RefundOrderPrintReceiptOptionBuilder()
                .setRefundOrderPrintReceipt(to.getRefundOrderPrintReceipt() == 1)
                .build();
    }

}
