/*
 * Factory that CouponLogger.install calls once to build a LogSink, stored under the factory's
 * class name.
 */
package com.sankuai.ng.sdk.groupcoupon.log;

import android.support.annotation.NonNull;

public interface LogFactory2 {
    @NonNull
    LogSink createLogger();
}
