/*
 * Per-invoice mapping step bound to one provider and one order detail: each OrderInvoiceInfo is
 * turned into an InvoiceInfoVO by the provider and tagged with that invoice's operator name.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;

final class InvoiceMapper implements Function {

    public static Function of(final InvoiceListProvider owner, final OrderInStoreDetail inStoreDetail) {
        return new InvoiceMapper(owner, inStoreDetail);
    }

    private InvoiceMapper(final InvoiceListProvider owner, final OrderInStoreDetail inStoreDetail) {
        this.owner = owner;
        this.detail = inStoreDetail;
    }

    @Override
    public Object apply(final Object t) {
        // Function is raw here, so the element type is checked only by this cast; an element of
        // another type throws ClassCastException.
        final OrderInvoiceInfo item = (OrderInvoiceInfo) t;
        InvoiceInfoVO v = this.owner.buildInvoiceInfo(this.detail, item);
        v.mOperator = item.operatorName;
        return v;
    }

    private final InvoiceListProvider owner;
    private final OrderInStoreDetail detail;
}
