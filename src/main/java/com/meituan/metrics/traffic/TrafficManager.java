/*
 * Tracks each network request as a record under an integer id from nextId. startRecord creates the
 * record, the header, size, response and detail callbacks fill it in, and finishRecord or onError
 * removes it and posts it to the shared executor. Message 1000 carries basic info and 1002 carries
 * detail. Callbacks for an unknown id return quietly, so startRecord must come first. A cleanup
 * task drops records still open after 30 minutes. Scene changes trigger a summary report, and
 * earlier days' stored totals from all processes are merged and reported after start in the main
 * process and on each foreground.
 */
package com.meituan.metrics.traffic;

import android.content.Context;
import android.os.Build;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.cipstorage.StorageCenter;
import com.meituan.android.cipstorage.StorageConfig;
import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.kitefly.Log;
import com.meituan.android.common.metricx.helpers.AppLifecycleHelper;
import com.meituan.android.common.metricx.helpers.SceneHelper;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.android.common.metricx.utils.StorageUtils;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.cache.ReportLimitCache;
import com.meituan.metrics.config.ConfigManager;
import com.meituan.metrics.config.MetricsConfig;
import com.meituan.metrics.traffic.report.DetailReportHelper;
import com.meituan.metrics.util.DeviceUtils2;
import com.meituan.metrics.util.TrafficStatsBean;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.common.utils.ProcessUtils;
import com.sankuai.meituan.retrofit2.ext.ResponseExt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class TrafficManager implements AppLifecycleHelper.BackgroundListener,
        AppLifecycleHelper.ForegroundListener, SceneHelper.SceneListener {
    /**
     * In milliseconds. It is both the age at which an open record is dropped and the delay before
     * the first cleanup run.
     */
    private static final long EXPIRE_TIME = 30 * 60 * 1000L; // 30 min

    /**
     * When other processes' stores are merged into a day report these keys are skipped, so the
     * report keeps the reading process's own values for them.
     */
    private static final List<String> TOTAL_KEYS = Arrays.asList(
            "mobile.traffic.background.total",
            "mobile.traffic.foreground.total",
            "mobile.traffic.mobile.total",
            "mobile.traffic.wifi.total",
            "mobile.traffic.daily.total.upstream",
            "mobile.traffic.daily.total.downstream"
    );

    private static volatile TrafficManager instance;
    /**
     * Static, so ids are unique within the process; the first id handed out is 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);
    /**
     * Receives every report message from this class (codes 1000, 1001 and 1002) plus the cleanup
     * and day-report tasks.
     */
    public static final TrafficProcessor executor =
            new TrafficProcessor(JarvisExecutor.newSingleThreadScheduledExecutor("metrics-traffic"));

    // key: 请求 id
    private final ConcurrentHashMap<Integer, TrafficRecord> records = new ConcurrentHashMap<>();
    /**
     * Set only after traffic is enabled and the listeners are registered. reportCustomRecord and
     * onSceneChanged do nothing until then.
     */
    private volatile AtomicBoolean started = new AtomicBoolean(false);
    // 定时任务，清除超过30min的Record
    private Runnable cleanupTask = new Runnable() {
        @Override
        public void run() {
            // The task does not repost itself. It runs once after start's delay and again on each
            // move to background. Example: a record started at t=0 is dropped by any run at t >=
            // 1,800,000 ms.
            long timeNow = System.currentTimeMillis();
            ArrayList<Integer> expired = new ArrayList<>();
            for (Integer key : records.keySet()) {
                TrafficRecord record = records.get(key);
                // The null check covers a record that finishRecord or onError removed between
                // reading the key set and this get.
                if (record != null && timeNow - record.startTime >= EXPIRE_TIME) {
                    expired.add(key);
                }
            }
            for (Integer key : expired) {
                records.remove(key);
            }
        }
    };

    /**
     * Double-checked locking. Because instance is volatile, another thread never sees a half-built
     * manager.
     */
    public static TrafficManager getInstance() {
        if (instance == null) {
            synchronized (TrafficManager.class) {
                if (instance == null) {
                    instance = new TrafficManager();
                }
            }
        }
        return instance;
    }

    private TrafficManager() {}

    public void start(Context mContext) {
        // Posted before the enabled check, so cleanup is scheduled even when traffic is disabled.
        executor.postDelayed(cleanupTask, EXPIRE_TIME);
        if (!ConfigManager.getInstance().isTrafficEnabled()) return;

        // init 全局流量统计
        TrafficStatsHelper.getInstance().init(mContext);
        // init 流量 Trace 管理
        TrafficTraceManager.getInstance().init();

        // Only the main process schedules the stored-day report at start.
        if (ProcessUtils.isMainProcess(mContext)) {
            scheduleReport();
        }

        started.compareAndSet(false, true);
        AppLifecycleHelper.getInstance().register((AppLifecycleHelper.ForegroundListener) this, false);
        AppLifecycleHelper.getInstance().register((AppLifecycleHelper.BackgroundListener) this, false);
        SceneHelper.getInstance().register(this);
    }

    /**
     * 获取TrafficStatsBean
     *
     * @return TrafficStatsBean
     */
    @CheckResult
    @Nullable
    public TrafficStatsBean getTrafficStats() {
        return TrafficStatsHelper.getInstance().getTrafficStats();
    }

    /**
     * 生成一次请求流量记录的 id
     *
     * @return id
     */
    int nextId() {
        // Atomic increment, so concurrent callers never share an id.
        return idCounter.incrementAndGet();
    }

    void startRecord(int id, String url) {
        // When traffic is disabled no record is stored, so every later callback for this id finds
        // null and returns.
        if (!ConfigManager.getInstance().isTrafficEnabled()) {
            return;
        }
        TrafficRecord trafficDetail = new TrafficRecord(url);
        records.put(id, trafficDetail);
    }

    void onRequestHeaders(int id, String url, Map<String, List<String>> requestHeaders) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }
        record.setRequestHeaders(url, requestHeaders);
    }

    void onRequestBodySize(int id, long requestBodySize) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }
        // Negative sizes are clamped, for example -1 is stored as 0.
        record.setRequestBodySize(Math.max(0L, requestBodySize));
    }

    void onResponse(int id, int responseCode, String url, Map<String, List<String>> responseHeaders) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }
        // The type is resolved only while it is still -1, so a type set earlier is kept.
        if (record.type == -1) {
            record.type = resolveTrafficType(record.url, responseHeaders);
        }
        // detail 尚未记录耗时时补全
        if (record.detail != null && record.detail.duration < 0) {
            // Timing uses the record's own start time, so the detail duration runs up to the first
            // response.
            record.detail.startTime = record.startTime;
            record.detail.endTime = System.currentTimeMillis();
            record.detail.duration = record.detail.endTime - record.detail.startTime;
        }
        record.setResponseCode(responseCode);
        record.setResponseHeaders(url, responseHeaders);
        // Any code other than 200, including 204 or a redirect, goes through onError. That removes
        // the record, so a later finishRecord for this id returns early.
        if (responseCode != 200) {
            //认为请求失败
            onError(id, null);
        }
    }

    void onResponseBodySize(int id, long responseBodySize) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }
        record.setResponseBodySize(Math.max(0L, responseBodySize));
    }

    /**
     * 补全流量类型
     * 1. url 按配置中的正则匹配 web / api / 图片
     * 2. web 类型还需响应头中的 `Content-Type` 为 css、html 或 js
     * 3. 未匹配的流量type 为 3（其他），无配置时同样为 3
     *
     * @param url             请求url
     * @param responseHeaders 响应头，只需要 `Content-Type` 字段
     */
    private int resolveTrafficType(String url, Map<String, List<String>> responseHeaders) {
        // An empty url returns -1, which leaves the record unresolved.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        MetricsConfig config = MetricsManager.getInstance().getConfig();
        if (config == null) {
            return 3;
        }

        // 1.1 web 资源
        if (matchesPattern(config.getWebPattern(), url)) {
            String contentType = null;
            if (responseHeaders != null) {
                // Looks up the exact key "Content-Type" and checks only its first value.
                List<String> values = responseHeaders.get("Content-Type");
                if (values != null && values.size() > 0) {
                    contentType = values.get(0);
                }
            }
            if (!TextUtils.isEmpty(contentType) &&
                    (contentType.contains("text/css") || contentType.contains("text/html") ||
                            contentType.contains("application/x-javascript") ||
                            contentType.contains("application/javascript")
                    )) {
                return 1;
            }
        }

        // 1.2 api类型
        if (matchesPattern(config.getApiPattern(), url)) {
            return 0;
        }

        // 1.3 图片资源
        if (matchesPattern(config.getPicPattern(), url)) {
            return 2;
        }

        // 2 不属于api/web/图片的流量
        return 3;
    }

    void finishRecord(int id) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }

        // Removed before the report check, so the record is dropped even when reporting is
        // disabled.
        records.remove(id);
        // 配置禁止上报时直接返回
        if (MetricsManager.getInstance().getConfig().isReportDisabled()) {
            return;
        }

        record.endTime = System.currentTimeMillis();
        record.duration = record.endTime - record.startTime;

        boolean hasTrafficDetail = record.detail != null;
        // Detail null sends only message 1000. Detail with skipDetail sends both 1002 and 1000.
        // Detail without skipDetail sends only 1002. Record listeners are notified only on the
        // 1000 path.
        boolean hasBasicInfo = record.detail == null || record.detail.skipDetail;
        if (hasTrafficDetail) {
            // A positive delay posts the detail message later; zero or a negative delay sends it
            // now.
            long delay = DetailReportHelper.getReportDelay(record.detail);
            if (delay > 0) {
                executor.sendMessageDelayed(1002, record, delay);
            } else {
                executor.sendMessage(1002, record);
            }
        }
        if (hasBasicInfo) {
            executor.sendMessage(1000, record);
            // 观察所有record
            for (TrafficRecordListener listener : TrafficListenerRegistry.getInstance().getRecordListeners()) {
                listener.onRecord(record);
            }
        }
    }

    void onError(int id, Throwable e) {
        // Removing up front means a later finishRecord or cleanup run finds nothing for this id.
        TrafficRecord record = records.remove(id);

        if (record == null) {
            return;
        }
        boolean hasTrafficDetail = record.detail != null;
        boolean hasBasicInfo = record.detail == null || record.detail.skipDetail;
        if (hasTrafficDetail) {
            // Fills in timing when no response arrived first, using the same rule as onResponse.
            if (record.detail != null && record.detail.duration < 0) {
                record.detail.startTime = record.startTime;
                record.detail.endTime = System.currentTimeMillis();
                record.detail.duration = record.detail.endTime - record.detail.startTime;
            }
            // The error is null when this is reached from onResponse for a code other than 200.
            record.detail.error = e;
            long delay = DetailReportHelper.getReportDelay(record.detail);
            if (delay > 0) {
                executor.sendMessageDelayed(1002, record, delay);
            } else {
                executor.sendMessage(1002, record);
            }
        }
        // Unlike finishRecord, this path does not notify record listeners.
        if (hasBasicInfo) {
            executor.sendMessage(1000, record);
        }
    }

    void onDetail(int id, TrafficRecord.Summary detail) {
        TrafficRecord record = records.get(id);
        if (record == null) {
            return;
        }
        record.setDetail(detail);
        // 记录响应扩展信息
        if (detail != null && DetailReportHelper.isResponseExtEnabled()) {
            // Captures ResponseExt.get() at the moment the detail is attached.
            detail.responseExt = ResponseExt.get();
        }
    }

    TrafficRecord getRecord(int id) {
        return records.get(id);
    }

    //按天上报流量
    private void scheduleReport() {
        // Runs on the executor after 8 s. Any throwable is swallowed, so a failed day report does
        // not escape the task.
        TrafficManager.executor.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    reportStoredDays();
                } catch (Throwable throwable) {
                }
            }
        }, 8000);
    }

    //场景切换时上报
    private void reportSummary(final String activityName) {
        final HashMap<String, Long> data = new HashMap<>();
        // On API 26 and above, logs this scene's stored failure count if it is positive, then
        // clears that store.
        if (Build.VERSION.SDK_INT >= 26) {
            final Context context = MetricsManager.getInstance().getContext();
            final String sysTraffic26Prefix = "metrics_systraffic26_fail_";
            final StorageCenter pConfigs = StorageCenter.getInstance(context, sysTraffic26Prefix + activityName, 2);
            int failCount = pConfigs.getInteger("fail_count", 0);
            if (failCount > 0) {
                final Log.Builder sys26fail_tag = new Log.Builder("")
                        .generalChannelStatus(true).tag("sys26Fail").value(failCount);
                BabelLogger.log(sys26fail_tag.build());
            }
            StorageUtils.clear(pConfigs, context, sysTraffic26Prefix + activityName);
        }
        // Both helpers write into the same map for this scene.
        TrafficStatsHelper.getInstance().collect(activityName, data);
        NetTrafficHelper.getInstance().collect(activityName, data);
        // If nothing was collected, no summary, trace or listener call happens.
        if (data.size() == 0) {
            return;
        }
        TrafficSummary summary = new TrafficSummary(data, activityName);
        // 填充流量占比
        fillRatios(data, summary);
        ReportLimitCache.getInstance().handleReport(summary);
        // Both totals are read from the collected map, and the trace report and listeners use
        // them.
        long totalUpstream = data.get("mobile.traffic.daily.total.upstream");
        long totalDownstream = data.get("mobile.traffic.daily.total.downstream");
        // Example: upstream 300 plus downstream 1200 gives totalTraffic 1500.
        long totalTraffic = totalUpstream + totalDownstream;
        // 单场景流量Trace上报
        if (TrafficTraceManager.getInstance().isReported("Collect", activityName)) {
            TrafficTraceManager.getInstance().reportTraffic(
                    "Total", activityName, totalDownstream, totalUpstream);
        }
        // 暴露观察全量总流量的接口
        for (DailyTrafficListener l : TrafficListenerRegistry.getInstance().getDailyTrafficListeners()) {
            l.onDailyTotal(totalTraffic, activityName);
        }
    }

    //填充不同流量占比
    private void fillRatios(HashMap<String, Long> data, TrafficSummary summary) {
        // Non-native sums five categories per direction; native is a single value. Example:
        // upstream total 1000 with api 200 and web 100 gives nonNativeUpstreamRatio 0.3, and
        // native 500 gives nativeUpstreamRatio 0.5.
        long bammerNonNative_up = 0;
        long bammerNative_up = 0;
        long bammerNonNative_down = 0;
        long bammerNative_down = 0;
        double total_up = 0;
        double total_down = 0;
        for (Map.Entry<String, Long> entry : data.entrySet()) {
            String key = entry.getKey();
            Long value = entry.getValue();
            switch (key) {
                case "mobile.traffic.daily.total.upstream":
                    total_up = value;
                    break;
                case "mobile.traffic.daily.total.downstream":
                    total_down = value;
                    break;
                case "mobile.traffic.daily.api.upstream":
                case "mobile.traffic.daily.web.upstream":
                case "mobile.traffic.daily.other.upstream":
                case "mobile.traffic.daily.custom.upstream":
                case "mobile.traffic.daily.res.upstream":
                    bammerNonNative_up += value;
                    break;
                case "mobile.traffic.daily.api.downstream":
                case "mobile.traffic.daily.web.downstream":
                case "mobile.traffic.daily.other.downstream":
                case "mobile.traffic.daily.custom.downstream":
                case "mobile.traffic.daily.res.downstream":
                    bammerNonNative_down += value;
                    break;
                case "mobile.traffic.daily.native.upstream":
                    bammerNative_up = value;
                    break;
                case "mobile.traffic.daily.native.downstream":
                    bammerNative_down = value;
                    break;
                default:
                    break;
            }
        }
        // A zero total leaves that direction's ratios at their defaults, since double division by
        // zero would produce NaN or Infinity.
        if (total_up != 0) {
            summary.nonNativeUpstreamRatio = bammerNonNative_up / total_up;
            summary.nativeUpstreamRatio = bammerNative_up / total_up;
        }
        if (total_down != 0) {
            summary.nonNativeDownstreamRatio = bammerNonNative_down / total_down;
            summary.nativeDownstreamRatio = bammerNative_down / total_down;
        }
    }

    private void reportStoredDays() {
        final Context context = MetricsManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        final StorageCenter pConfigs = StorageCenter.getInstance(context,
                "metrics_traffic_paramer", 1);
        // A set of date strings. Today is skipped because it is still accumulating, and the set is
        // cleared through StorageUtils once the loop ends.
        final Set<String> days = pConfigs.getStringSet("record_days", (Set<String>) null, StorageConfig.DEFAULT);
        if (days == null || days.size() <= 0) {
            return;
        }
        final String now = DeviceUtils2.getCurrentDate();
        for (final String day : days) {
            if (!TextUtils.equals(now, day)) {
                reportStoredDay(context, day);
            }
        }
        StorageUtils.clear(pConfigs, context, "record_days");
    }

    private void reportStoredDay(@NonNull Context context, String day) {
        final String collPrefix = "metrics_traffic_" + day;
        // Each process stores a day under prefix + "_" + process name. This process's store is the
        // base, and stores from other processes are merged into it.
        final String cacheName = collPrefix + "_" + ProcessUtils.getCurrentProcessName(context);
        final StorageCenter storage = StorageCenter.getInstance(context, cacheName, 2);
        // Read from this process's store before merging, so the trace report below uses only these
        // values.
        final long upstream = storage.getLong("mobile.traffic.daily.total.upstream", 0L, StorageConfig.DEFAULT);
        final long downstream = storage.getLong("mobile.traffic.daily.total.downstream", 0L, StorageConfig.DEFAULT);
        final Map mainKey = storage.getAll(StorageConfig.DEFAULT);
        final File file = StorageCenter.getStorageFile(context, cacheName, null);
        if (file != null && file.getParentFile() != null && file.getParentFile().exists()) {
            // Scans the storage file's grandparent directory for names starting with the day
            // prefix. This process's own store is cleared just before the scan.
            final File parentFile = file.getParentFile().getParentFile();
            StorageUtils.clear(storage, MetricsManager.getInstance().getContext(), cacheName);
            if (parentFile != null && parentFile.exists() && parentFile.isDirectory()) {
                for (final String subName : parentFile.list()) {
                    try {
                        if (!TextUtils.isEmpty(subName) && subName.startsWith(collPrefix)) {
                            final StorageCenter subP = StorageCenter.getInstance(context, subName, 2);
                            final Map<String, ?> keyNames = subP.getAll(StorageConfig.DEFAULT);
                            for (final Map.Entry<String, ?> entry : keyNames.entrySet()) {
                                // Keys outside TOTAL_KEYS are summed across stores. Example: key X
                                // with 10 here and 5 in another process becomes 15.
                                if (TOTAL_KEYS.contains(entry.getKey())) {
                                    continue;
                                }
                                // A value that is not a Long throws here and is logged, which
                                // skips the rest of that store and its clear.
                                long subValue = (Long) entry.getValue();
                                if (mainKey.containsKey(entry.getKey())) {
                                    subValue += (Long) mainKey.get(entry.getKey());
                                }
                                mainKey.put(entry.getKey(), subValue);
                            }
                            StorageUtils.clear(subP, context, subName);
                        }
                    } catch (Throwable th) {
                        MetricxLogger.getLogger().e("Error in reportRecord", th);
                    }
                }
            }
        }
        // The summary is built only when the merged map has entries.
        if (mainKey != null && mainKey.size() > 0) {
            final TrafficSummary summary = new TrafficSummary(mainKey, day);
            ReportLimitCache.getInstance().handleReport(summary);
        }
        // 单场景流量Trace上报
        if (TrafficTraceManager.getInstance().isReported("Collect", day)) {
            TrafficTraceManager.getInstance().reportTraffic(
                    "Total", day, downstream, upstream);
        }
    }

    @Override
    public void onBackground() {
        // Removing and then posting makes cleanup run now instead of waiting for any pending
        // scheduled run.
        executor.removeCallbacks(cleanupTask);
        executor.post(cleanupTask);
    }

    @Override
    public void onForeground() {
        // Runs on every foreground in any process where start registered the listeners,
        // re-scheduling the stored-day report after 8 s.
        scheduleReport();
    }

    /**
     * 自定义流量上报
     *
     * @param record 手动插入的上报流量
     */
    public void reportCustomRecord(TrafficRecord record) {
        if (!started.get()) return;
        // Type 5 marks a manually inserted record.
        record.type = 5;
        executor.sendMessage(1000, record);
    }

    /**
     * 立即上报收集到的流量
     *
     * @param record 手动插入的上报流量
     */
    void reportRecordNow(TrafficRecord record) {
        // Unlike reportCustomRecord, this does not check started.
        executor.sendMessage(1001, record);
    }

    private boolean matchesPattern(String pattern, String url) {
        boolean matches = false;
        try {
            // Pattern.matches must match the whole url. A null or invalid pattern throws, which is
            // logged at debug level and yields false.
            matches = Pattern.matches(pattern, url);
        } catch (Throwable t) {
            MetricxLogger.getDebugLogger().d(t.getLocalizedMessage());
        }
        return matches;
    }

    @Override
    public void onSceneChanged(final String scene, String timeStamp) {
        if (!started.get()) return;
        // The summary runs on the executor, and the empty-scene check happens there.
        executor.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(scene)) return;
                reportSummary(scene);
            }
        });
    }
}
