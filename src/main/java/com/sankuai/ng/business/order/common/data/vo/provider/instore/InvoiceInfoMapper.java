/*
 * Binds a provider to one order detail, so a stream of OrderInvoiceInfo can be mapped through
 * buildInvoiceInfo, which reads the order-level invoice type from that detail.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;

final class InvoiceInfoMapper implements Function {
    private final InvoiceInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private InvoiceInfoMapper(InvoiceInfoVOProvider provider, OrderInStoreDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }

    public static Function create(InvoiceInfoVOProvider provider, OrderInStoreDetail detail) {
        return new InvoiceInfoMapper(provider, detail);
    }

    @Override
    public Object apply(Object obj) {
        // The result can be null when a non-paper invoice has no goods items, so the caller
        // filters those out.
        return provider.buildInvoiceInfo(detail, (OrderInvoiceInfo) obj);
    }
}
