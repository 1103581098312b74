/*
 * Debounces clicks with one static timestamp shared by every caller. A call returns true if it
 * comes within the given window of the last accepted call. Otherwise it records the current time
 * as the new accepted click and returns false.
 */
package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 点击工具
 */
public final class ClickTool {

    private ClickTool() {
    }

    /**
     * 点击日志的打印tag
     */
    private static final String CLICK_LOG_TAG = "MemberClickTool";

    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * 记录上次点击的时间
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick2() {
        return isFastDoubleClickWithin(MIN_CLICK_INTERVAL);
    }

    public static boolean isFastDoubleClickWithin(long millis) {
        long time = System.currentTimeMillis();
        // The absolute difference means a clock set backwards by less than the window also counts
        // as a fast click.
        long timeInterval = Math.abs(time - lastClickTime);
        LogHelper.debug(CLICK_LOG_TAG, ("mLastClickTime:" + lastClickTime));
        LogHelper.debug(CLICK_LOG_TAG, ("time:" + lastClickTime));
        LogHelper.debug(CLICK_LOG_TAG, ("timeInterval:" + timeInterval));
        if (timeInterval < millis) {
            LogHelper.monitor(CLICK_LOG_TAG, ("isFastDoubleClick() called : is fast click"));
            return true;
        }
        // Only accepted clicks move the timestamp, so rapid taps are all measured from the first
        // accepted one and not from the previous tap.
        lastClickTime = time;
        return false;
    }
}
