/*
 * Stateless Guava Predicate singleton that casts each input to SubOrder and accepts it when
 * InStoreDetailVoProvider.isValidSubOrder returns true; other input types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderPredicate implements Predicate {
    private static final SubOrderPredicate INSTANCE = new SubOrderPredicate();

    private SubOrderPredicate() {
    }

    // Static Factory Method
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        SubOrder subOrder = (SubOrder) input;
        return InStoreDetailVoProvider.isValidSubOrder(subOrder);
    }
}
