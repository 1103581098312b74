/*
 * Debounce for member clicks across the whole process: a click counts as fast when it comes within
 * the interval of the last accepted click, and only accepted clicks move the stored time.
 */
package com.sankuai.ng.business.mobile.member.base;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 会员点击守卫
 */

public final class MemberClickGuard {
    /**
     * Static and shared by every caller, so a click on one screen can block a click on another
     * within the interval.
     */
    private static long lastClickTime = 0;

    private MemberClickGuard() {

    }

    private static final long MIN_CLICK_INTERVAL = 500;
    private static final String TAG = "MemberClickTool";

    /**
     * 防连点工具
     *
     * @return true:连点 false
     */
    public static boolean isFastClick() {
        return isFastClickWithin(MIN_CLICK_INTERVAL);
    }

    /**
     * 判断是否快速双击事件
     *
     * @param time 允许响应的事件间隔
     * @return true:是, false:不是
     */
    public static boolean isFastClickWithin(long time) {
        long mCureentClickTime = System.currentTimeMillis();
        long timeInterval = Math.abs(mCureentClickTime - lastClickTime);
        LogHelper.debug(TAG, "mLastClickTime:" + lastClickTime);
        LogHelper.debug(TAG, "time:" + lastClickTime);
        LogHelper.debug(TAG, "timeInterval:" + timeInterval);
        // Example with 500 ms: after a click accepted at 1000, a click at 1300 is fast and leaves
        // lastClickTime at 1000, while a click at 1600 is accepted and stored.
        if (timeInterval < time) {
            LogHelper.monitor(TAG, "isFastDoubleClick() called : is fast click");
            return true;
        }
        lastClickTime = mCureentClickTime;
        return false;
    }
}
