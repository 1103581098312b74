package com.sankuai.ng.common.push.utils;

import com.sankuai.ng.common.push.PushLog;

/**
 * 推送到达、处理、确认各环节的统计打点，写入推送日志；设置了调试tag时每条都带上它
 */
public final class XPushStatisticsUtils {

    private static final String TAG = "xpush::statistics";

    private static volatile String debugTag;

    private XPushStatisticsUtils() {
    }

    /**
     * 设置调试tag，之后的打点都带上它
     */
    public static void reportHandle(String tag) {
        debugTag = tag;
        PushLog.info(TAG, "debug tag = " + tag);
    }

    /**
     * 长链收到数据消息
     */
    public static void reportEventReceived(String uniqueId, String data, int businessType) {
        report("eventReceived", uniqueId, businessType, data);
    }

    /**
     * 长链收到通知消息
     */
    public static void reportNoticeReceived(String uniqueId, String extra, int businessType) {
        report("noticeReceived", uniqueId, businessType, extra);
    }

    /**
     * 轮询拉到消息
     */
    public static void reportEventGet(String uniqueId, String data, int businessType) {
        report("eventGet", uniqueId, businessType, data);
    }

    /**
     * 消息已确认
     */
    public static void reportAck(String uniqueId) {
        report("ack", uniqueId, -1, null);
    }

    private static void report(String event, String uniqueId, int businessType, String content) {
        StringBuilder builder = new StringBuilder(event).append(": uniqueId = ").append(uniqueId);
        if (businessType != -1) {
            builder.append(", businessType = ").append(businessType);
        }
        if (content != null) {
            builder.append(", content = ").append(content);
        }
        String tag = debugTag;
        if (tag != null && !tag.isEmpty()) {
            builder.append(", tag = ").append(tag);
        }
        PushLog.info(TAG, builder.toString());
    }
}
