/*
 * Function mapping an OrderStaff to its getStaffId() value, for stream mapping. One stateless
 * shared instance comes from getInstance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

final class StaffIdMapper implements com.annimon.stream.function.Function {
    private static final StaffIdMapper INSTANCE = new StaffIdMapper();

    private StaffIdMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object orderStaff) {
        // Elements must be OrderStaff, or the cast throws ClassCastException.
        return ((OrderStaff) orderStaff).getStaffId();
    }
}
