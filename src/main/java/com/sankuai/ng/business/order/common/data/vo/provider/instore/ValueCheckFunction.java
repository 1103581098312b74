package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.commonutils.Pair;

/**
 * Guava function bound to one provider and one order detail. Each Pair is mapped by
 * lambda$parseMemberPay$68 for that order, and other types throw ClassCastException.
 */
final class ValueCheckFunction implements Function {

    private final PayInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private ValueCheckFunction(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        this.provider = payInfoVOProvider;
        this.detail = orderInStoreDetail;
    }


    public static Function create(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        return new ValueCheckFunction(payInfoVOProvider, orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return this.provider.lambda$parseMemberPay$68(this.detail, (Pair) obj);
    }
}
