package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.commonutils.Pair;

/**
 * Guava function bound to one provider and one order detail, so build one per order. Each Pair
 * goes to lambda$parseSetMealDetail$82.
 */
final class ValueCheckTransform implements Function {

    private final PayInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private ValueCheckTransform(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        this.provider = payInfoVOProvider;
        this.detail = orderInStoreDetail;
    }


    public static Function create(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        return new ValueCheckTransform(payInfoVOProvider, orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return this.provider.lambda$parseSetMealDetail$82(this.detail, (Pair) obj);
    }
}
