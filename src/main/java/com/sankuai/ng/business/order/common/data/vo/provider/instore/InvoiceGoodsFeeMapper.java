/*
 * A stateless shared singleton that reads each invoice goods item's fee as a long, so an invoice's
 * item fees can be summed into its amount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;

final class InvoiceGoodsFeeMapper implements ToLongFunction {
    private static final InvoiceGoodsFeeMapper INSTANCE = new InvoiceGoodsFeeMapper();

    private InvoiceGoodsFeeMapper() {

    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object obj) {
        // Input that is not an InvoiceGoodsItem throws ClassCastException.
        return ((InvoiceGoodsItem) obj).getFee();
    }
}
