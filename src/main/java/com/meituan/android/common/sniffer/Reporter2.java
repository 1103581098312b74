package com.meituan.android.common.sniffer;

import java.util.Map;

/**
 * The ways to report an event: by business, module tag and type, optionally with a description,
 * a weight (count or duration), extra data (JSON or text), a page and custom fields.
 */
public interface Reporter2 {
    void logEvent(String business, String tag, String type);

    void logEventWithDescribe(String business, String tag, String type, String describe);

    void logEventWeighted(String business, String tag, String type, long weighted);

    void logEventWithDescribeWeighted(String business, String tag, String type, String describe, long weighted);

    void logEventTimed(String business, String tag, String type, String describe, long weighted, Map<String, String> extMap);

    void logEventFull(String business, String tag, String pageName, String type, String describe, long weighted, Map<String, String> extMap);

    void logEventWithExt(String business, String tag, String type, String describe, String extra);

    void logEventWithExtWeighted(String business, String tag, String type, String describe, String extra, long weighted);

    void logEventWithExtTimed(String business, String tag, String type, String describe, String extra, long weighted, Map<String, String> extMap);

    void logEventComplete(String business, String tag, String pageName, String type, String describe, String extra, long weighted, Map<String, String> extMap);

    void logEventWithoutExtras(String business, String tag, String type);

    void logEventWithExtras(String business, String tag, String type, String describe);
}
