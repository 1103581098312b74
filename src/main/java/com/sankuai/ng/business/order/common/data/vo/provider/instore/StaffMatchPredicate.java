/*
 * Guava Predicate bound to one OrderStaff that tests each CommPoiStaff input with
 * InStoreDetailVoProvider.isMatchingStaff, passing the bound order staff first and the candidate
 * second; create builds a new instance on each call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

final class StaffMatchPredicate implements Predicate {

    private final OrderStaff staff;

    private StaffMatchPredicate(OrderStaff os) {
        staff = os;
    }

    // Static Factory Method
    public static Predicate create(OrderStaff staff) {
        return new StaffMatchPredicate(staff);
    }

    @Override
    public boolean apply(Object input) {
        CommPoiStaff poiStaff = (CommPoiStaff) input;
        return InStoreDetailVoProvider.isMatchingStaff(staff, poiStaff);
    }

}
