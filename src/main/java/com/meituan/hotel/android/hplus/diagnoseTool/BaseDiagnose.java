/*
 * Base diagnose type with static setup and sampling members and instance hooks for page lifecycle,
 * logging and activity tracking. Every method here has an empty body or returns a fixed value, so
 * calls record nothing.
 */
package com.meituan.hotel.android.hplus.diagnoseTool;

import android.app.Activity;
import android.content.Context;

public class BaseDiagnose {

    /**
     * Public and writable, but getSampleRatio does not read it and returns 0.0.
     */
    public static double sampleRatio;

    public static void initialize(Context context, String version) throws Exception {

    }

    public static void setEnabled(boolean enabled) {

    }

    public static double getSampleRatio() {
        return 0.0;
    }

    public void start() {

    }

    public void attachActivity(Activity activity) {

    }

    /**
     * Protected here; DefaultDiagnoseTool overrides it as public.
     */
    protected void recordActivity(Activity activity, String key) {

    }

    public void addLogItem(DiagnoseLog.LogItem logItem) {

    }


    /**
     * Returns an empty string for any message, including null.
     */
    protected String formatMessage(String message) {
        return "";
    }

    public void stop() {

    }

    public void setPageName(String name) {
    }

    public static void logEvent(String event) {

    }

    public void reset() {

    }

    protected void finishDiagnose() {

    }

    public void pause() {

    }

    public void resume() {

    }
}
