/*
 * Flags clicks under 500 ms after the last accepted one as rapid, with one timestamp shared by all
 * callers.
 */
package com.sankuai.ng.checkout.mobile.util;

/**
 * 按钮防抖工具类
 */
public class ClickDebouncer {
    
    // 上次点击时间
    private static long lastClickTime = 0;
    
    // 防抖时间
    private static final long THRESHOLD = 500;
    
    /**
     * 是否是快速连续点击
     *
     * @return true：是快速连续点击
     */
    public static synchronized boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long target = currentTime - lastClickTime;
        if (target < THRESHOLD) {
            return true;
        }
        // Rejected clicks leave the time alone: clicks at t, t+300 and t+600 ms give false, true,
        // false.
        lastClickTime = currentTime;
        return false;
    }
}
