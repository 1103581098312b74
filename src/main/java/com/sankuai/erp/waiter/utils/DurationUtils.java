package com.sankuai.erp.waiter.utils;

/**
 * 时长文字：不足 1 小时为“N分钟”，否则为“N小时”或“N小时M分钟”；负数按 0 计
 */
public final class DurationUtils {

    private static final long MINUTE_MILLIS = 60 * 1000L;

    private DurationUtils() {
    }

    /**
     * @param millis 时长，毫秒
     */
    public static String format(long millis) {
        long minutes = Math.max(millis, 0) / MINUTE_MILLIS;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        long hours = minutes / 60;
        long rest = minutes % 60;
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }
}
