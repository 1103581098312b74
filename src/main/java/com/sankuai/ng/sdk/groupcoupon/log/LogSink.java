/*
 * Output target; CouponLogger.dispatch calls print on every installed sink for each message.
 */
package com.sankuai.ng.sdk.groupcoupon.log;

public interface LogSink {
    boolean isEnabled(LogLevel level);

    void print(LogLevel level, String tag, Object message);
}
