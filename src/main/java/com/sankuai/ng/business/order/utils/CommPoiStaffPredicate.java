/*
 * Guava Predicate bound to one staff id that accepts a staff record when OrderUtils.staffIdCheck
 * passes for that id and record; each call to of creates a new instance.
 */
package com.sankuai.ng.business.order.utils;

import com.google.common.base.Predicate;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

final class CommPoiStaffPredicate implements Predicate<CommPoiStaff> {

    private final Long staffId;

    private CommPoiStaffPredicate(Long staffId) {
        this.staffId = staffId;
    }

    public static Predicate<CommPoiStaff> of(Long staffId) {
        return new CommPoiStaffPredicate(staffId);
    }

    @Override
    public boolean apply(CommPoiStaff staff) {
        return OrderUtils.staffIdCheck(staffId, staff);
    }
}
