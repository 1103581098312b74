package com.sankuai.erp.waiter.ng.scanorder.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 扫码点餐消息的计时：按本机时钟计算已过去/剩余的毫秒数，以及计时文字
 */
public final class TimeUtils {

    /**
     * 消息详情的时间，与点餐消息详情相同的格式 “yyyy.MM.dd HH:mm:ss”；只在主线程使用
     */
    public static final DateFormat DateFormatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);

    private TimeUtils() {
    }

    /**
     * 从 sinceMillis 到现在过去的毫秒数，最多为 cap；sinceMillis 在将来时为负数
     */
    public static long getElapsedTime(long sinceMillis, long cap) {
        return Math.min(System.currentTimeMillis() - sinceMillis, cap);
    }

    /**
     * 从 sinceMillis 起 windowMillis 的时限还剩的毫秒数；本机时钟与消息时间不一致时可能超出 0..windowMillis
     */
    public static long getRemainingTime(long sinceMillis, long windowMillis) {
        return windowMillis - (System.currentTimeMillis() - sinceMillis);
    }

    /**
     * 计时文字 “mm:ss”，满 1 小时为 “h:mm:ss”；负数按 0 计
     */
    public static String formatDuration(long seconds) {
        long s = Math.max(seconds, 0);
        long h = s / 3600;
        long m = s % 3600 / 60;
        long sec = s % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.CHINA, "%02d:%02d", m, sec);
    }

    /**
     * 计时文字 “m分ss秒”，满 1 小时为 “h时mm分ss秒”；负数按 0 计
     */
    public static String formatTime(long seconds) {
        long s = Math.max(seconds, 0);
        long h = s / 3600;
        long m = s % 3600 / 60;
        long sec = s % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d时%02d分%02d秒", h, m, sec)
                : String.format(Locale.CHINA, "%d分%02d秒", m, sec);
    }
}
