/*
 * Callback stored through CrashReporter.setReportCallback, with a start hook and a hook that
 * receives a JSON result.
 */
package com.meituan.crashreporter;

import org.json.JSONObject;

public interface ReportCallback {

    void onStart();

    void onResult(JSONObject result);
}
