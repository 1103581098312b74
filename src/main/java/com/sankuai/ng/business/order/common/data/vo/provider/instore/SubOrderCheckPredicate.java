/*
 * Stateless Guava Predicate singleton that casts each input to SubOrder and accepts it when
 * InStoreDetailVoProvider.checkSubOrder returns true; other input types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderCheckPredicate implements Predicate {
    private static final SubOrderCheckPredicate INSTANCE = new SubOrderCheckPredicate();

    private SubOrderCheckPredicate() {
    }

    // Static Factory Method
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        SubOrder subOrder = (SubOrder) input;
        return InStoreDetailVoProvider.checkSubOrder(subOrder);
    }
}
