/*
 * Stateless Guava Predicate singleton that casts each input to OrderStaff and accepts it when
 * InStoreDetailVoProvider.isValidStaff returns true; other input types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

final class StaffPredicate implements Predicate {
    private static final StaffPredicate INSTANCE = new StaffPredicate();

    private StaffPredicate() {
    }

    // Static Factory Method
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        OrderStaff orderStaff = (OrderStaff) input;
        return InStoreDetailVoProvider.isValidStaff(orderStaff);
    }
}
