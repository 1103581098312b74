/*
 * Returns the current time as reported by the shared TimeManager2 instance, for callers inside
 * this package only.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.common.time.TimeManager2;

/**
 * 获取当前时间的工具类
 */
final class ServerTimeUtils {

    private ServerTimeUtils() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 获取当前时间
     *
     * @return 当前时间
     */
    static long getServerTime() {
        return TimeManager2.getInstance().now();
    }
}
