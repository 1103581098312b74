/*
 * Matches Staff objects whose account id equals the id given to of; StaffUtils uses it to find a
 * staff member.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.staff.Staff;

final class StaffIdPredicate implements Predicate {
    private final long staffId;

    private StaffIdPredicate(long staffId) {
        this.staffId = staffId;
    }

    public static Predicate of(long staffId) {
        return new StaffIdPredicate(staffId);
    }

    @Override
    public boolean test(Object o) {
        // Any element that is not a Staff throws ClassCastException.
        Staff staff = (Staff) o;
        return staff.getAcctId() == staffId;
    }
}
