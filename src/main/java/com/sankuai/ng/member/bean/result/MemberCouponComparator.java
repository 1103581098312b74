/*
 * Orders coupon details for display: selected first, then normal, then all other statuses, with
 * the earlier end time first inside each group.
 */
package com.sankuai.ng.member.bean.result;

import java.util.Comparator;

public class MemberCouponComparator implements Comparator<MemberCouponDetail> {

    @Override
    public int compare(MemberCouponDetail detail1, MemberCouponDetail detail2) {
        int status1 = detail1.getStatus();
        int status2 = detail2.getStatus();

        // Status groups decide before time. Example: a selected coupon ending at 500 sorts before
        // a normal one ending at 100; two unavailable ones ending at 300 and 100 put 100 first.
        if (status1 == MemberDiscountStatus.SELECTED && status2 != MemberDiscountStatus.SELECTED) {
            return -1;
        }

        if (status1 != MemberDiscountStatus.SELECTED && status2 == MemberDiscountStatus.SELECTED) {
            return 1;
        }

        if (status1 == MemberDiscountStatus.NORMAL && status2 != MemberDiscountStatus.NORMAL) {
            return -1;
        }

        if (status1 != MemberDiscountStatus.NORMAL && status2 == MemberDiscountStatus.NORMAL) {
            return 1;
        }

        // Comparing with > and < rather than subtracting keeps large long times from overflowing
        // the int result.
        if (detail1.getEndTime() > detail2.getEndTime()) {
            return 1;
        } else if (detail1.getEndTime() < detail2.getEndTime()) {
            return -1;
        }
        return 0;
    }
}
