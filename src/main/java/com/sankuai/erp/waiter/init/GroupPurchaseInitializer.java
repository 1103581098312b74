/*
 * Routes the group-coupon SDK's logging into the app log during module init. onInit hands this
 * initializer to a GroupCouponLogProvider, and createLogSink builds the sink that forwards SDK
 * output to LogHelper.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.sdk.groupcoupon.CouponSdk;
import com.sankuai.ng.sdk.groupcoupon.log.LogLevel;
import com.sankuai.ng.sdk.groupcoupon.log.LogSink;

/**
 * 团购SDK初始化
 */
public class GroupPurchaseInitializer extends AbstractModuleInit {

    private static final String TAG = "GroupPurchaseSDKInit";

    @Override
    public void onInit() {
        CouponSdk.initCouponLog(new GroupCouponLogProvider(this));
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * NG Log管理
     */
    final LogSink createLogSink() {
        return new LogSink() {
            @Override
            public void print(final LogLevel level, final String tag, final Object value) {
                // Every level is written at info under this module's tag, with the SDK's tag
                // prefixed, e.g. tag "pay" and value 3 give "pay:3".
                LogHelper.info(TAG, tag + ":" + value.toString());
            }

            @Override
            public boolean isEnabled(final LogLevel level) {
                // Reports every level as enabled, so this sink filters no SDK output.
                return true;
            }
        };
    }
}
