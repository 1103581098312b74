/*
 * Throttles records of report types 2 and 3 against a daily total limit and a per-page limit
 * before passing them to ReportManager. The singleton counts sent reports in memory, per page in
 * recordCounts and overall in reportCount. While limits are enabled, it saves both counts to the
 * cache storage when an activity pauses, and reloads them on entering the foreground if the map is
 * empty. init sets cacheStorage, which the load and save tasks read.
 */
package com.meituan.metrics.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.cipstorage.StorageCenter;
import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.cache.db.DbCache;
import com.meituan.metrics.config.ConfigManager;
import com.meituan.metrics.config.MetricsRemoteConfigV2;
import com.meituan.metrics.model.MetricsRecord;
import com.meituan.metrics.net.report.ReportManager;
import com.meituan.metrics.util.thread.MetricsThreadManager;
import com.meituan.metrics.util.thread.ThreadTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportLimitCache implements ActivityCallbackRegistry.ActivityPausedListener, ActivityCallbackRegistry.ForegroundListener {
    /**
     * Count of sent reports per page name, checked against dayLimitPerPage; it is replaced by the
     * map returned when counts are loaded from storage.
     */
    private Map<String, Integer> recordCounts = new ConcurrentHashMap<>();
    /**
     * Total of reports let through under limiting, compared against dayLimit.
     */
    private int reportCount = 0;
    private StorageCenter cacheStorage;

    /**
     * When false, records skip all counting, and the pause and foreground hooks do nothing.
     */
    private boolean dayLimitEnabled = false;

    private static ReportLimitCache instance;

    /**
     * Registers for pause and foreground callbacks once, when the singleton is created, so counts
     * can be saved and reloaded.
     */
    private ReportLimitCache() {
        ActivityCallbackRegistry.getInstance().registerActivityPausedListener((ActivityCallbackRegistry.ActivityPausedListener) this);
        ActivityCallbackRegistry.getInstance().registerForegroundListener((ActivityCallbackRegistry.ForegroundListener) this);
    }

    public static ReportLimitCache getInstance() {
        if (instance == null) {
            synchronized (ReportLimitCache.class) {
                if (instance == null) {
                    instance = new ReportLimitCache();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        cacheStorage = StorageCenter.getInstance(context, "metrics_cache", 2);
        // Loading is queued to the worker thread instead of running on the caller's thread;
        // loadRecords posts a further task that does the actual read.
        MetricsThreadManager.getInstance().post(new ThreadTask() {
            @Override
            public void execute() {
                loadRecords();
                DbCache.init(cacheStorage);
            }
        });
    }

    public void setConfig(MetricsRemoteConfigV2 config) {
        // Example: dayLimit 0 and dayLimitPerPage 5 turns limiting on; both 0, or a null config,
        // turns it off.
        this.dayLimitEnabled = config != null && (config.dayLimitPerPage > 0 || config.dayLimit > 0);
    }

    private void loadRecords() {
        MetricsThreadManager.getInstance().post(new ThreadTask() {
            @Override
            public void execute() {
                // These storage keys must match the ones used when saving in onActivityPaused.
                recordCounts = DbCache.loadRecordMap("reportRecord_v2_", cacheStorage, recordCounts);
                reportCount = DbCache.loadCount("reportcount_v2", cacheStorage);
            }
        });
    }

    public void handleReport(MetricsRecord record) {
        if (record == null || !record.isReportable()) {
            return;
        }

        // Only report types 2 and 3 go on; every other type is dropped here.
        if (record.reportType != 2 && record.reportType != 3) {
            return;
        }

        if (!dayLimitEnabled) {
            reportDirectly(record);
        } else {
            reportWithLimit(record);
        }
    }

    private void reportDirectly(MetricsRecord record) {
        if (MetricsManager.enableBoth) {
            if (record.reportType == 3) {
                MetricxLogger.getInstance().d("MetricsRemoteConfigManager.ENABLE_BOTH deprecated");
            }
        }
        ReportManager.getInstance().report(record);
    }

    private void reportWithLimit(MetricsRecord record) {
        MetricsRemoteConfigV2 config = ConfigManager.getInstance().getRemoteConfig();
        // The limits come from ConfigManager's current remote config rather than the one passed to
        // setConfig; a null config blocks the report.
        boolean shouldReport = config != null && shouldReport(record, config.dayLimit, config.dayLimitPerPage, reportCount, recordCounts);
        if (shouldReport) {
            ReportManager.getInstance().report(record);
            // Counters move only after a report is sent, so a blocked record uses up no quota.
            reportCount++;
            incrementCount(recordCounts, record.getPageName());
        }
    }

    private void incrementCount(Map<String, Integer> counters, String pageKey) {
        // A null or empty page name gets no per-page count, though reportWithLimit has already
        // raised the total.
        if (TextUtils.isEmpty(pageKey) || counters == null) {
            return;
        }
        int previousCount = getCount(counters, pageKey);
        if (previousCount >= 0) {
            counters.put(pageKey, previousCount + 1);
        } else {
            counters.put(pageKey, 1);
        }
    }

    private boolean shouldReport(MetricsRecord record, int reportLimit, int pageLimit, int totalCount, Map<String, Integer> recordCounts) {
        String pageKey = record.getPageName();

        // The per-page limit applies only to a named page other than "default", with a nonzero
        // page limit, once the map holds an entry; otherwise only the daily total is checked.
        boolean pageMatch = !TextUtils.isEmpty(pageKey) && !TextUtils.equals(pageKey, "default")
                && pageLimit != 0 && recordCounts != null && recordCounts.size() > 0;
        if (pageMatch) {
            int pageCount = getCount(recordCounts, pageKey);
            // Example: pageLimit 5 and dayLimit 100; page A counted 5 times gives false, counted 4
            // times with total 99 gives true, and with total 100 gives false.
            boolean largerThanPageLimit = pageCount >= 0 && pageCount >= pageLimit;

            boolean dayLimitLargeThanZero = reportLimit > 0;
            if (dayLimitLargeThanZero) {
                return !largerThanPageLimit && totalCount < reportLimit;
            }
            // With no positive daily limit, the page limit alone decides.
            return !largerThanPageLimit;
        } else {
            // 只有第一道limit
            if (reportLimit <= 0) {
                // A daily limit of zero or less means no cap on the total.
                return true;
            }
            return totalCount < reportLimit;
        }
    }

    private int getCount(Map<String, Integer> recordCounts, String pageKey) {
        Object object = recordCounts.get(pageKey);
        // A page with no entry yields 0, so its first sent report is stored as 1.
        return object instanceof Number ? ((Number) object).intValue() : 0;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!dayLimitEnabled) {
            return;
        }
        // Nothing is written while the map is empty, so an empty map never overwrites stored
        // counts.
        if (recordCounts != null && recordCounts.size() > 0) {
            MetricsThreadManager.getInstance().post(new ThreadTask() {
                @Override
                public void execute() {
                    DbCache.saveRecordMap("reportRecord_v2_", recordCounts, cacheStorage);
                    DbCache.saveCount("reportcount_v2", reportCount, cacheStorage);
                }
            });
        }
    }

    @Override
    public void onForeground() {
        if (!dayLimitEnabled) {
            return;
        }
        // Counts are reloaded only when the map is empty, so a map that already holds counts is
        // kept.
        if (recordCounts == null || recordCounts.size() == 0) {
            loadRecords();
        }
    }
}
