/*
 * Caps crash uploads per calendar day with counters kept in SharedPreferences, so the cap holds
 * across restarts. The constructor reads the daily limit, the number already sent and the last
 * report stamp. shouldUpload resets the count when the stamp is not from today. It then sends the
 * held data through the requester only while under the limit, counting and persisting each
 * success. setRequester must be called first, or every call returns false.
 */
package com.meituan.android.common.locate.mtbf.impl;

import android.content.SharedPreferences;

import com.meituan.android.common.locate.mtbf.spec.RequestSender;
import com.meituan.android.common.locate.mtbf.spec.Uploader;
import com.meituan.android.common.locate.util.LogUtils;

import java.util.Calendar;

public class CrashUploadLimiter<Data> implements Uploader<RequestSender<Data, RequestSender.SendResult>> {
    private static final String LOG_TAG = "UploadContext>";
    public static final String KEY_HAS_REPORT_TIME = "has_report_time";
    public static final String KEY_LAST_REPORT_STAMP = "last_report_stample";

    private RequestSender requester;
    private Data data;
    private SharedPreferences prefs;
    private int reportedCount = 0;
    private int uploadLimit;
    private long lastReportTime = 0;

    public CrashUploadLimiter(Data data, SharedPreferences p) {
        this.data = data;
        this.prefs = p;
        int limit = this.prefs.getInt("crash_upload_limit", 5);
        // Only the upper bound is clamped: a stored 80 becomes 50, a stored 3 stays 3, and an
        // absent value gives 5.
        this.uploadLimit = limit > 50 ? 50 : limit;
        reportedCount = this.prefs.getInt(KEY_HAS_REPORT_TIME, 0);
        lastReportTime = this.prefs.getLong(KEY_LAST_REPORT_STAMP, 0);
    }



    /**
     * A stamp of 0 means nothing has been reported yet and counts as another day, which forces a
     * reset. Year and day-of-year are compared in the default time zone. Any exception also yields
     * false.
     */
    private boolean isSameDay(long lastReportTime) {
        if (lastReportTime == 0) {
            return false;
        }

        try {
            Calendar now = Calendar.getInstance();
            int day = now.get(Calendar.DAY_OF_YEAR);
            int year = now.get(Calendar.YEAR);
            Calendar lastReport = Calendar.getInstance();
            lastReport.setTimeInMillis(lastReportTime);
            int lastReportDay = lastReport.get(Calendar.DAY_OF_YEAR);
            int lastReportYear = lastReport.get(Calendar.YEAR);
            return year == lastReportYear && day == lastReportDay;
        } catch (Throwable t) {
            LogUtils.log(CrashUploadLimiter.class, t);
        }
        return false;

    }

    @Override
    public boolean shouldUpload() {
        // Reset the daily counter when the last report was not made today
        if (!isSameDay(lastReportTime)) {
            LogUtils.d(LOG_TAG + "The time of the last report is not today");
            reportedCount = 0;
            prefs.edit().putInt(KEY_HAS_REPORT_TIME, reportedCount).apply();
            // Stamping now on reset means later calls the same day skip the reset, even if no send
            // succeeds.
            lastReportTime = System.currentTimeMillis();
            prefs.edit().putLong(KEY_LAST_REPORT_STAMP, lastReportTime).apply();
        }
        // With a limit of 5 and 5 sent today, this refuses until the date changes.
        if (reportedCount < uploadLimit) {
            if (requester != null) {
                RequestSender.SendResult result = requester.send(data);
                // A failed send is not counted, so failures never use up the daily quota.
                if (result.isSuccess()) {
                    reportedCount++;
                    prefs.edit().putInt(KEY_HAS_REPORT_TIME, reportedCount).apply();
                    prefs.edit().putLong(KEY_LAST_REPORT_STAMP, System.currentTimeMillis()).apply();
                    return true;
                }
                return false;
            }
            LogUtils.d(LOG_TAG + "Network interface not found");
            return false;
        } else {
            LogUtils.d(LOG_TAG + "transmitted crash number has reached limit");
            return false;
        }
    }


    @Override
    public void setRequester(RequestSender requester) {
        this.requester = requester;
    }
}
