/*
 * Decides whether logs may be written and uploaded, reading config and persisted counters from
 * ConfigCenter preferences. The daily file and mobile byte counters reset once per calendar day
 * through resetDailyCounterIfNeeded, which the constructor and Alog.resetDailyAndUpload call.
 * onFileReported changes the counters only in memory and onBatchReported persists them, so reports
 * made after the last onBatchReported are not stored. The write flag and file limit are reread on
 * each call, while the quota is read once at construction.
 */
package com.meituan.mars.android.libmain.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.Calendar;

public class AlogStrategy {

    private static final String TAG = "ALogStrategy ";
    private SharedPreferences prefs;
    //标示是否可以写log文件
    private boolean writeEnabled = false;
    //可以使用的数据流量
    private long mobileDataQuota = 0;
    //上次上传的时间戳
    private long lastReportTime = 0;

    private Context context;
    //已经消耗的数据流量
    private long consumedMobileData = 0;
    //上传了多少文件了
    private long reportedFileCount = 0;
    //上次重置的时间
    private long lastResetTime = 0;

    /**
     * Two hours, 7,200,000 ms, compared strictly in isUploadTimeGapLongEnough.
     */
    private static final long UPLOAD_GAP_MS = 1000 * 60 * 60 * 2;
    //默认一天只允许上报100个
    public static final int DEFAULT_UPLOAD_LIMIT = 100;

    private static final String LAST_REPORT_TIME_KEY = "locate_alog_last_report_stample";
    private static final String HAS_REPORT_DATA_KEY = "PREF_KEY_HAS_REPORT_DATA";
    private static final String REPORT_FILE_COUNT_KEY = "PREF_KEY_HAS_REPORT_FILE_NUMBER_COUNT";
    private static final String LAST_RESET_TIME_KEY = "PREF_KEY_LAST_RESET_COUNTER_TIME";

    public AlogStrategy(Context context) {
        this.context = context;
        prefs = ConfigCenter.getPreferences(context);

        // The stored value times 1024 is compared with gzipped body byte counts, e.g. 500 gives a
        // quota of 512,000 bytes.
        mobileDataQuota = prefs.getLong("alog_mobile_data_volumn", 0) * 1024;
        lastResetTime = prefs.getLong(LAST_RESET_TIME_KEY, 0);
        lastReportTime = prefs.getLong(LAST_REPORT_TIME_KEY, 0);
        reportedFileCount = prefs.getLong(REPORT_FILE_COUNT_KEY, 0);
        consumedMobileData = prefs.getLong(HAS_REPORT_DATA_KEY, 0);
        resetDailyCounterIfNeeded();//检查一下是否需要 重置
        LogUtils.d("ALogStrategy init result:" + toString());

    }

    /**
     * 检查是否新的一天到了,如果到了,则重置消耗的流量和上报的文件数
     */
    public void resetDailyCounterIfNeeded() {
        if (context == null || prefs == null) {
            return;
        }
        boolean isNewDay = false;
        try {
            // isSameDay returns false for a zero time, so a missing reset time always counts as a
            // new day and then gets stamped.
            isNewDay = !isSameDay(lastResetTime);
        } catch (Throwable e) {
            // If the calendar check throws, a full 24 hours since the last reset counts as a new
            // day instead.
            if (System.currentTimeMillis() - lastResetTime >= 1000 * 60 * 60 * 24) {
                isNewDay = true;
            }
        }
        if (isNewDay) {
            LogUtils.d("ALogStrategy is new day,reset counter");
            consumedMobileData = 0;
            reportedFileCount = 0;
            lastResetTime = System.currentTimeMillis();
            prefs.edit().putLong(HAS_REPORT_DATA_KEY, consumedMobileData)
                    .putLong(REPORT_FILE_COUNT_KEY, reportedFileCount)
                    .putLong(LAST_RESET_TIME_KEY, lastResetTime).apply();
        }
    }

    /**
     * 本次是否需要上传 log日志
     */
    public boolean shouldUpload() {
        return isUploadTimeGapLongEnough();
    }

    /**
     * 距离上次上报的时间间隔是否足够
     */
    private boolean isUploadTimeGapLongEnough() {
        // Exactly two hours is not enough; with no report yet, a lastReportTime of 0 makes the gap
        // pass.
        boolean isGapEnough = (System.currentTimeMillis() - lastReportTime) > UPLOAD_GAP_MS;
        LogUtils.d(TAG + "isUploadTimeGapLongEnough " + isGapEnough);
        return isGapEnough;
    }

    /**
     * 是否允许对log进行存储
     */
    public boolean isWriteEnabled() {
        if (prefs == null) {
            return false;
        }

        // Read fresh on each call, so a config change applies to the next log or upload; a missing
        // key means disabled.
        writeEnabled = prefs.getBoolean("enable_alog_write", false);
        return writeEnabled;
    }

    /**
     * 是否允许上传log
     */
    private boolean isUploadEnabled() {
        if (prefs == null) {
            return false;
        }

        return prefs.getBoolean("enable_alog_upload", false);
    }

    /**
     * 判断对应的流量还够不够
     */
    public boolean hasMobileDataQuota() {
        LogUtils.d(TAG + "configed data:" + mobileDataQuota + " has consume:" + consumedMobileData);
        // A pre-check only: a file sent while consumption is just under the quota can take it past
        // the quota.
        return consumedMobileData < mobileDataQuota;
    }

    /**
     * 一天上传的个数,可以配置
     */
    public boolean isUploadFileCountOk() {
        int limit = prefs.getInt("alog_upload_limit", DEFAULT_UPLOAD_LIMIT);
        LogUtils.d(TAG + "report file count:" + reportedFileCount + " limit:" + limit);
        // Because the test is <, no run starts once the count reaches the limit. For
        // example, 100 reported with a limit of 100 fails.
        return reportedFileCount < limit;
    }

    /**
     * 上报成功后需要更新状态
     *
     * @param size
     * @param useMobile
     */
    public void onFileReported(long size, boolean useMobile) {
        LogUtils.d(TAG + "onReportOneFileSuccess");
        // Updated for any network, so every successful file restarts the two-hour gap.
        lastReportTime = System.currentTimeMillis();
        reportedFileCount++;
        if (useMobile) {
            consumedMobileData += size;
            LogUtils.d(TAG + "mHasConsumeMobileDataSize " + consumedMobileData);
        }
    }

    public void onBatchReported() {
        LogUtils.d(TAG + "onReportBatchFilesOK" + toString());
        prefs.edit()
                .putLong(HAS_REPORT_DATA_KEY, consumedMobileData)
                .putLong(REPORT_FILE_COUNT_KEY, reportedFileCount)
                .putLong(LAST_REPORT_TIME_KEY, lastReportTime)
                .apply();
    }


    /**
     * 是否是同一天
     *
     * @param time
     */
    private static boolean isSameDay(long time) {
        // Compares YEAR and DAY_OF_YEAR in the default time zone, e.g. 23:59 and 00:01 the next
        // morning are different days.
        if (time == 0) {
            return false;
        }

        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public String toString() {
        return "ALogStrategy{" +
                "mLastReportTimeStample=" + lastReportTime +
                ", mHasConsumeMobileDataSize=" + consumedMobileData +
                ", mHasReportFileNumber=" + reportedFileCount +
                ", mLastTimeResetCounter=" + lastResetTime +
                '}';
    }
}
