/*
 * Lazily created singleton over BaseDiagnose with methods for recording values, ranges, flags,
 * stages, metrics and status codes. Each of those methods has an empty body. The query methods
 * return fixed values: false from isEnabled, null from getContextName and createLogItem, and empty
 * strings from the JSON and name helpers.
 */
package com.meituan.hotel.android.hplus.diagnoseTool;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public class DefaultDiagnoseTool extends BaseDiagnose {

    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static DefaultDiagnoseTool instance;

    /**
     * The class-level lock makes the null check and the creation one step, so concurrent first
     * calls share one instance.
     */
    public static synchronized DefaultDiagnoseTool getInstance() {
        if (instance == null) {
            instance = new DefaultDiagnoseTool();
        }
        return instance;
    }

    public static void clear() {
    }

    /**
     * Returns false whatever has been set through BaseDiagnose.setEnabled.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns null for any context, so callers must handle a null name.
     */
    public String getContextName(Context context) {
        return null;
    }

    /**
     * Returns null, not a log item, for any key and value.
     */
    protected DiagnoseLog.LogItem createLogItem(String key, double value) {
        return null;
    }

    /**
     * Returns an empty string whatever the JSON object and label are.
     */
    public String toJsonString(JSONObject json, String label) {
        return "";
    }

    public String buildPayload(JSONObject fileMapping, String className) {
        return "";
    }

    public void recordValue(String key, double value) {
    }

    public void recordRange(String key, double value, double extra, String label) {
    }

    public void recordFlag(String key, boolean flag) {

    }

    public void markStage(String stage) {

    }

    public void markEvent(String event) {

    }

    public void setRetryCount(int retryCount) {

    }

    public void setEndTime(long endTime) {

    }

    public void setStartTime(long startTime) {

    }

    /**
     * Widens the base class's protected method to public so callers outside the package can call
     * it.
     */
    @Override
    public void recordActivity(Activity activity, String tag) {
    }

    /**
     * Marked deprecated; the body is empty.
     */
    @Deprecated
    public void trackView(View view, int what) {

    }

    public void trackObject(Object key, String pageName) {

    }

    public void trackIndexes(Object key, ArrayList<Integer> idxes) {

    }

    public void reportMetric(String tag, double value1, double value2) {

    }

    public void reportMetricWithTag(String actionName, double value1, double value2, String tag) {

    }

    public void reportStatus(String key, double seg, boolean isSuccess) {

    }

    public void reportStatusWithCode(String key, double seg, boolean isSuccess, int code) {

    }

    public void reportRange(String key, String seg, double value1, double value2) {

    }

    public void reportRangeWithTag(String key, String seg, double value1, double value2, String tag) {

    }

    public void reportRangeFlag(String key, String seg, double value1, double value2, boolean success) {

    }

    public void setFlag(String key, boolean flag) {

    }

    /**
     * Returns an empty string for any activity, including null.
     */
    public String getActivityName(Activity activity) {
        return "";
    }
}
