/*
 * Decides whether logs may be written and uploaded, and tracks how many files and how much mobile
 * data were reported today. The constructor loads the counters from shared preferences and resets
 * them when the last reset fell on another calendar day. onReportOneFileSuccess updates the counts
 * in memory only, and onReportBatchFilesOk persists them, so it must follow a batch for the counts
 * to survive a restart. The write switch is read from preferences again on each call.
 */
package com.meituan.android.common.locate.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;
import com.meituan.android.common.locate.util.LogUtils;

import java.util.Calendar;

public class AlogStrategy {

    private static final String TAG = "ALogStrategy ";

    private static final String KEY_LAST_REPORT_STAMP = "locate_alog_last_report_stample";

    private static final String KEY_HAS_REPORT_DATA = "PREF_KEY_HAS_REPORT_DATA";
    private static final String KEY_REPORT_FILE_COUNT = "PREF_KEY_HAS_REPORT_FILE_NUMBER_COUNT";
    private static final String KEY_LAST_RESET_TIME = "PREF_KEY_LAST_RESET_COUNTER_TIME";

    /**
     * One hour in milliseconds; unless a newer config time has arrived, an upload needs this much
     * time since the last report.
     */
    public static long UPLOAD_TIME_GAP = 1000 * 60 * 60;
    public static int MAX_REPORT_FILE_COUNT = 100;
    // 每个目录保留的文件数上限
    public static int ITEM_COUNT_LIMIT = 30;
    // 单个文件默认上限50K
    public static long MAX_FILE_SIZE = 1024 * 50;
    // 单个文件写入条数上限
    public static int MAX_ITEM_COUNT = 100;
    public static int MAX_BATCH_FILES = 200;
    public static int MIN_REPORT_INTERVAL = 1;


    private Context context;
    private SharedPreferences preferences;
    private boolean writeEnabled = false;
    /**
     * Bytes allowed over mobile data per day; the preference is in KB, so the default 256 gives
     * 262,144 bytes.
     */
    private long mobileDataQuota = 0L;
    private long lastReportTime = 0L;
    private long hasConsumedDataSize = 0L;
    private long hasReportFileCount = 0L;
    private long lastResetTime = 0L;

    public AlogStrategy(Context context) {
        this.context = context;
        preferences = ReporterPrefsProvider.getPreferences();
        mobileDataQuota = preferences.getLong("alog_mobile_data_volumn", 256L) * 1024;
        lastResetTime = preferences.getLong(KEY_LAST_RESET_TIME, 0L);
        lastReportTime = preferences.getLong(KEY_LAST_REPORT_STAMP, 0L);
        hasReportFileCount = preferences.getLong(KEY_REPORT_FILE_COUNT, 0L);
        hasConsumedDataSize = preferences.getLong(KEY_HAS_REPORT_DATA, 0L);
        resetCounterIfNewDay();
        LogUtils.d(TAG + "init result:" + toString());
    }


    /**
     * A lastResetTime of 0 counts as a new day. If the calendar check throws, a gap of at least 24
     * hours is used instead. A reset zeroes the data and file counts and stores them with the new
     * reset time in one apply. Called from the constructor here.
     */
    public void resetCounterIfNewDay() {
        if (context == null || preferences == null) {
            return;
        }

        boolean hasReset = false;

        try {
            if (!isSameDay(lastResetTime)) {
                hasReset = true;
            }
        } catch (Throwable e) {
            if ((System.currentTimeMillis() - lastResetTime) >= 1000 * 60 * 60 * 24) {
                hasReset = true;
            }
        }

        if (hasReset) {
            LogUtils.d(TAG + "is new day,reset counter");
            hasConsumedDataSize = 0;
            hasReportFileCount = 0;
            lastResetTime = System.currentTimeMillis();
            preferences.edit().putLong(KEY_HAS_REPORT_DATA, hasConsumedDataSize)
                    .putLong(KEY_REPORT_FILE_COUNT, hasReportFileCount)
                    .putLong(KEY_LAST_RESET_TIME, lastResetTime).apply();
        }
    }

    public boolean isUploadAllowed() {
        // A newer upload time from config skips the one-hour gap.
        return AlogManager.timeUpdated || isUploadTimeGapLongEnough();
    }

    private boolean isUploadTimeGapLongEnough() {
        boolean result = false;
        result = System.currentTimeMillis() - lastReportTime > UPLOAD_TIME_GAP;
        LogUtils.d(TAG + "isUploadTimeGapLongEnough " + result);
        return result;
    }

    /**
     * Read on every call so a config change takes effect without rebuilding the strategy; defaults
     * to true.
     */
    public boolean isWriteEnabled() {
        if (preferences == null) {
            return false;
        }
        writeEnabled = preferences.getBoolean("enable_alog_write", true);
        return writeEnabled;
    }

    private boolean isUploadEnabled() {
        if (preferences == null) {
            return false;
        }
        return preferences.getBoolean("enable_alog_upload", true);
    }

    /**
     * Strictly less: with 262,144 bytes consumed of a 262,144-byte quota, no further mobile upload
     * is allowed.
     */
    public boolean hasMobileDataQuota() {
        LogUtils.d(TAG + "configed data:" + mobileDataQuota + " has consume:" + hasConsumedDataSize);
        return hasConsumedDataSize < mobileDataQuota;
    }

    /**
     * A count equal to the limit fails. With the default of 100, no 101st file is allowed.
     */
    public boolean isReportCountAllowed() {
        int config = preferences.getInt("alog_upload_limit", MAX_REPORT_FILE_COUNT);
        LogUtils.d(TAG + "report file count:" + hasReportFileCount + " limit:" + config);
        return hasReportFileCount < config;
    }

    /**
     * Updates memory only: lastReportTime becomes now, the file count rises by one, and only
     * uploads over mobile data add to the data total.
     */
    public void onReportOneFileSuccess(long fileSize, boolean isMobileDataUsed) {
        LogUtils.d(TAG + "onReportOneFileSuccess");
        lastReportTime = System.currentTimeMillis();
        hasReportFileCount += 1;
        if (isMobileDataUsed) {
            hasConsumedDataSize += fileSize;
            LogUtils.d(TAG + "mHasConsumeMobileDataSize " + hasConsumedDataSize);
        }
    }

    public void onReportBatchFilesOk() {
        LogUtils.d(TAG + "onReportBatchFilesOK" + toString());
        preferences.edit().putLong(KEY_HAS_REPORT_DATA, hasConsumedDataSize)
                .putLong(KEY_REPORT_FILE_COUNT, hasReportFileCount)
                .putLong(KEY_LAST_REPORT_STAMP, lastReportTime)
                .apply();
    }

    /**
     * Compares year and day of year in the default time zone; 0 is treated as never reset.
     */
    private static boolean isSameDay(long time) {
        if (time == 0) {
            return false;
        }

        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentDayOfYear = now.get(Calendar.DAY_OF_YEAR);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return currentYear == calendar.get(Calendar.YEAR)
                && currentDayOfYear == calendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public String toString() {
        return "ALogStrategy{" +
                "mLastReportTimeStample=" + lastReportTime +
                ", mHasConsumeMobileDataSize=" + hasConsumedDataSize +
                ", mHasReportFileNumber=" + hasReportFileCount +
                ", mLastTimeResetCounter=" + lastResetTime +
                '}';
    }
}
