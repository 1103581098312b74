package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

/**
 * 订单辅助方法. Holds the bodies the split-out functions and predicates of this package call
 * (CommPoiStaffFunction, CommPoiStaffPredicate).
 */
public final class OrderUtils {

    private OrderUtils() {
    }

    /** The id of a commission staff; null for a missing staff. */
    static Long staffId(CommPoiStaff staff) {
        return staff == null ? null : staff.getStaffId();
    }

    /** Whether the commission staff carries the given staff id. */
    static boolean staffIdCheck(Long staffId, CommPoiStaff staff) {
        return staffId != null && staffId.equals(staffId(staff));
    }
}
