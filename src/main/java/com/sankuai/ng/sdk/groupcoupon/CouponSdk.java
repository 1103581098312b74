/*
 * Entry point that records the supplied log factory through LogHelper.monitor and installs it into
 * CouponLogger; the class has no instances.
 */
package com.sankuai.ng.sdk.groupcoupon;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.sdk.groupcoupon.log.CouponLogger;
import com.sankuai.ng.sdk.groupcoupon.log.LogFactory2;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponLog;

public final class CouponSdk {

    private static final String TAG = GroupCouponLog.withTagPrefix("CouponSDK");

    private CouponSdk() {
    }

    public static void initCouponLog( LogFactory2 iLogFactory) {
        LogHelper.monitor(TAG, "initCouponLog() called with: iLogFactory = [" + iLogFactory + "]");
        // The single factory is wrapped in a one-element array to match install's array parameter.
        CouponLogger.install(new LogFactory2[]{iLogFactory});
    }
}
