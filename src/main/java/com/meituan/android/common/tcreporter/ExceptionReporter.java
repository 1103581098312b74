package com.meituan.android.common.tcreporter;

import android.util.Log;

import com.meituan.android.common.babel.BabelLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports exceptions caught inside the SDKs to the log collector, under the tag "tc_exception":
 * the stack trace as the content, the reporting SDK's id and version and the extras as options.
 */
public final class ExceptionReporter {
    static final String TAG = "tc_exception";

    private ExceptionReporter() {
    }

    public static void report(Throwable throwable, ReportOptions options) {
        if (throwable == null) {
            return;
        }
        Map<String, Object> fields = new HashMap<>();
        if (options != null) {
            fields.putAll(options.getExtras());
            fields.put("sdkAppId", options.getAppId());
            fields.put("sdkVersion", options.getVersion());
        }
        fields.put("exception", throwable.getClass().getName());
        BabelLogger.log(TAG, Log.getStackTraceString(throwable), fields);
    }
}
