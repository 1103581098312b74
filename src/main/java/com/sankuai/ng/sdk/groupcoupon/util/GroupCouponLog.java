/*
 * Builds log tags by prepending "|GroupCoupon|", so "CouponAssistUtil" becomes
 * "|GroupCoupon|CouponAssistUtil".
 */
package com.sankuai.ng.sdk.groupcoupon.util;

import android.support.annotation.NonNull;

public final class GroupCouponLog {

    public static final String PREFIX = "|GroupCoupon|";

    @NonNull
    public static String withTagPrefix(String tag) {
        return PREFIX + tag;
    }

    private GroupCouponLog() {

    }

}
