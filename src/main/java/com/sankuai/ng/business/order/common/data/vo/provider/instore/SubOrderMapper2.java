/*
 * Guava Function bound to one InStoreDetailVoProvider instance that maps each SubOrder input
 * through the static InStoreDetailVoProvider.mapSubOrder, passing the stored instance along with
 * the sub-order; create builds a new binding on each call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderMapper2 implements Function {

    private final InStoreDetailVoProvider helper;

    private SubOrderMapper2(InStoreDetailVoProvider invs) {
        helper = invs;
    }

    // Static Factory Method
    public static Function create(InStoreDetailVoProvider invs) {
        return new SubOrderMapper2(invs);
    }

    @Override
    public Object apply(Object input) {
        SubOrder subOrder = (SubOrder) input;
        return InStoreDetailVoProvider.mapSubOrder(helper, subOrder);
    }
}
