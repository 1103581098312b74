/*
 * Static facade over the crash reporter's "web" container: init registers it, sets a fixed version
 * string and then initializes WebViewHelper, while the other methods log, tag and flush through
 * the same container.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;

import com.meituan.crashreporter.CrashReporter;

public class WebCrashReporter {

    private WebCrashReporter() {
    }

    public static void init(Context context) {
        CrashReporter.getContainer("web").register();
        CrashReporter.getContainer("web").setVersion("13.0.3");
        WebViewHelper.init(context);
    }

    /**
     * 设置WebView版本信息
     */
    public static void setVersion(String webViewVersion) {
        // Stored as the tag "WebView.Version".
        putTag("WebView.Version", webViewVersion);
    }

    /**
     * 上报日志
     */
    public static void logMessage(String message) {
        CrashReporter.getContainer("web").log(message);
    }

    /**
     * 上报 WebView 信息
     */
    public static void putTag(String key, String value) {
        CrashReporter.getContainer("web").putTag(key, value);
    }

    public static void flush() {
        CrashReporter.getContainer("web").flush();
    }
}
