/*
 * Prints elapsed-time checkpoints through LogHelper.info under the MetricsLogger tag, reporting
 * each call's timestamp and the milliseconds since an earlier checkpoint. logPoint measures
 * against one static global timestamp. logTaggedPoint measures against the last time recorded for
 * the same tag in a concurrent map.
 */
package com.sankuai.ng.common.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 时间追踪埋点
 */
public final class MetricsTracker {
    public static final String TAG = "MetricsLogger";

    /**
     * 用于记录 按照 Tag 粒度上报的上次时间缓存
     */
    public static final Map<String, Long> lastTimeByTag = new ConcurrentHashMap<>();

    /**
     * 用于记录全局上报的 上次时间
     */
    private static long lastTimestamp;

    private MetricsTracker() {
    }

    /**
     * 记录一次全局埋点
     *
     * @param desc 描述
     */
    public static void logPoint(final String desc) {
        long currentTimestamp = System.currentTimeMillis();
        // 距离上次全局埋点经过了多久，毫秒
        long costTimeByMs = Math.abs(currentTimestamp - lastTimestamp);
        LogHelper.info(TAG, "desc = " + desc + " , 本次上报时间戳 = " + currentTimestamp + " , 距离上次埋点耗时 = " + costTimeByMs);
        // The clock is read again instead of reusing currentTimestamp, so the stored time also
        // covers the duration of the info call.
        lastTimestamp = System.currentTimeMillis();
    }

    /**
     * 按活动的Tag 跟踪 Log
     */
    public static void logTaggedPoint(final String tag, final String desc) {
        long currentTimestamp = System.currentTimeMillis();
        // A tag seen for the first time keeps historyTimestamp equal to now, so its first reported
        // cost is 0.
        long historyTimestamp = currentTimestamp;
        // 获取当前 Tag 上次埋点的时间
        if (lastTimeByTag.containsKey(tag)) {
            historyTimestamp = lastTimeByTag.get(tag);
        }
        // 当前Tag下，距离上次的埋点时间经过了多久，毫秒
        long costTimeByMs = Math.abs(currentTimestamp - historyTimestamp);
        LogHelper.info(TAG, "tag = " + tag + " ,desc = " + desc + " , 本次上报时间戳 = " + currentTimestamp + " , 距离上次埋点耗时 = " + costTimeByMs);
        // 覆盖一下历史时间缓存
        lastTimeByTag.put(tag, currentTimestamp);
    }
}
