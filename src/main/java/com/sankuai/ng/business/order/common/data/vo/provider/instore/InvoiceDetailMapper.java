/*
 * Adapts InvoiceInfoVOProvider.buildInvoiceDetail to the raw stream Function type, so a stream of
 * invoice goods items can be mapped into detail rows.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;

final class InvoiceDetailMapper implements Function {
    private final InvoiceInfoVOProvider provider;

    private InvoiceDetailMapper(InvoiceInfoVOProvider provider) {
        this.provider = provider;
    }

    public static Function create(InvoiceInfoVOProvider provider) {
        return new InvoiceDetailMapper(provider);
    }

    @Override
    public Object apply(Object obj) {
        // The cast is unchecked, so an element that is not an InvoiceGoodsItem throws
        // ClassCastException.
        return provider.buildInvoiceDetail((InvoiceGoodsItem) obj);
    }
}
