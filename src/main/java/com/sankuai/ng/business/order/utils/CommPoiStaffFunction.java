/*
 * Guava Function that maps a staff record to its id through OrderUtils.staffId; one shared
 * instance is enough because it holds no state.
 */
package com.sankuai.ng.business.order.utils;

import com.google.common.base.Function;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

final class CommPoiStaffFunction implements Function<CommPoiStaff, Long> {

    private static final CommPoiStaffFunction INSTANCE = new CommPoiStaffFunction();

    private CommPoiStaffFunction() {
    }

    public static Function<CommPoiStaff, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long apply(CommPoiStaff input) {
        return OrderUtils.staffId(input);
    }
}
