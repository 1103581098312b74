/*
 * Guava Function bound to one staff collection that, for each OrderStaff input, returns
 * InStoreDetailVoProvider.findStaffIn applied to that collection and the input.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

import java.util.Collection;

final class StaffCollectionFunction implements Function {

    /**
     * Stored as passed to create; every apply call searches this same collection.
     */
    private final Collection staffs;

    private StaffCollectionFunction(Collection staffs) {
        this.staffs = staffs;
    }

    // Static Factory Method
    public static Function create(Collection staffs) {
        return new StaffCollectionFunction(staffs);
    }

    @Override
    public Object apply(Object input) {
        OrderStaff staff = (OrderStaff) input;
        return InStoreDetailVoProvider.findStaffIn(staffs, staff);
    }
}
