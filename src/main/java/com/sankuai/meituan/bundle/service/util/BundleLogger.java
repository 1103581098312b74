/*
 * Writes a log line through LoganConfig as "tag: content", with a fixed type and tag list, and
 * writes null or empty content as an empty string.
 */
package com.sankuai.meituan.bundle.service.util;

import android.text.TextUtils;

import com.dianping.networklog.LoganConfig;

public class BundleLogger {
    private static final String[] logTags = new String[]{"bundle_service_download"};
    private static final int logType = 35;

    public static void log(String tag, String content) {
        LoganConfig.write(tag + ": " + (TextUtils.isEmpty(content) ? "" : content), logType, logTags);
    }
}
