/*
 * Singleton predicate that accepts an order invoice only when its apply source parses to the
 * manual-apply invoice method; OrderBaseInfoProvider uses it to set the needInvoice flag.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.vo.common.constant.InvoiceMethodEnum;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;

final class ManualInvoicePredicate implements Predicate<OrderInvoiceInfo> {

    private static final ManualInvoicePredicate INSTANCE = new ManualInvoicePredicate();

    private ManualInvoicePredicate() {
    }

    public static Predicate<OrderInvoiceInfo> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderInvoiceInfo orderInvoiceInfo) {
        // 开票方式
        InvoiceMethodEnum invoiceMethod = InvoiceMethodEnum.parseInvoiceMethodEnum(orderInvoiceInfo.getApplySource());
        // Enum constants are unique, so identity comparison is enough; any other parse result,
        // null included, gives false.
        return InvoiceMethodEnum.INVOICE_MANUAL_APPLY == invoiceMethod;
    }
}
