/*
 * Watches the device's traffic totals and, once configured byte thresholds are crossed, switches
 * on a set of named traces and reports their data. init fills the shared static trace map, loads
 * the day's alarm flags from per-date storage, and registers for traffic totals and config
 * updates; onConfigChanged then supplies the three thresholds. Each onTotals call feeds
 * checkThresholds, which starts the periodic collect task once and, in the main process only,
 * sends one-off alarm reports through reportTraffic. After collection has started, moving to the
 * background also runs one collection pass.
 */
package com.meituan.metrics.traffic;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.cipstorage.StorageCenter;
import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.kitefly.Log;
import com.meituan.android.common.kitefly.ThrottledLogger;
import com.meituan.android.common.metricx.config.MetricXConfigBean;
import com.meituan.android.common.metricx.config.MetricXConfigManager;
import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.android.common.metricx.utils.StorageUtils;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.net.report.ReportManager;
import com.meituan.metrics.traffic.trace.CronetSummaryTrace;
import com.meituan.metrics.traffic.trace.DaxiangSummaryTrace;
import com.meituan.metrics.traffic.trace.DownloadManagerSummaryTrafficTrace;
import com.meituan.metrics.traffic.trace.MtliveSummaryTrace;
import com.meituan.metrics.traffic.trace.NativeHostDetailTrace;
import com.meituan.metrics.traffic.trace.PageTrafficTrace;
import com.meituan.metrics.traffic.trace.PikeSummaryTrace;
import com.meituan.metrics.traffic.trace.SharkSummaryTrace;
import com.meituan.metrics.traffic.trace.SummaryTrace;
import com.meituan.metrics.traffic.trace.SysSummaryTrace;
import com.meituan.metrics.traffic.trace.UriTrafficTrace;
import com.meituan.metrics.util.DeviceUtils2;
import com.meituan.metrics.util.TrafficStatsBean;
import com.sankuai.common.utils.ProcessUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class TrafficTraceManager implements MetricXConfigManager.ConfigListener, ActivityCallbackRegistry.AppStateListener, TrafficStatsHelper.TrafficListener {
    private static final String TAG = "TrafficTraceManager";
    private static final String CONFIG_KEY_PREFIX = "metrics_trace_config_";
    //10 second
    private static final long INITIAL_DELAY_MS = 10 * 1000L;
    //1 minute
    private static final long PERIOD_MS = 60 * 1000L;
    /**
     * Thresholds are compared with rxBytes plus txBytes; each check also requires the threshold to
     * be at least zero, so the starting -1, or any negative config value, disables that check.
     */
    static private volatile long collectThreshold = -1L;
    static private volatile long p1AlarmThreshold = -1L;
    static private volatile long p0AlarmThreshold = -1L;
    //是否启动过采集
    private static volatile boolean collecting = false;
    /**
     * Alarm guards, loaded from today's storage in init and set before reporting, so each level
     * reports at most once while the flag stays true.
     */
    private static volatile boolean p1Alarmed = false;
    private static volatile boolean p0Alarmed = false;
    /**
     * Gates onTotals and onBackground; only init sets it, so callbacks arriving before init are
     * ignored.
     */
    private static volatile boolean enabled = false;
    /**
     * Keyed by trace name and shared by collectAll, reportTraffic, addTrace and setTraceEnabled;
     * the concurrent map lets the executor iterate while addTrace inserts without a
     * ConcurrentModificationException.
     */
    private static final ConcurrentHashMap<String, TrafficTrace> traces = new ConcurrentHashMap<>();
    private static final TrafficTraceManager INSTANCE = new TrafficTraceManager();
    /**
     * Records exceptions swallowed from trace calls and from building the report.
     */
    private static final ThrottledLogger logger = new ThrottledLogger(TAG, 1, 5 * 60 * 1000L);

    /**
     * Kept outside the traces map, so collectAll, reportTraffic and setTracesEnabled never reach
     * it; init only enables it.
     */
    private final SysSummaryTrace summaryTrace = new SysSummaryTrace();
    /**
     * One Runnable reused for both the fixed-rate schedule and the background pass.
     */
    private final Runnable collectTask = new Runnable() {
        @Override
        public void run() {
            TrafficTraceManager.this.collectAll();
        }
    };

    private TrafficTraceManager() {
    }

    public static TrafficTraceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before totals are processed, because enabled is set only after the traces are in
     * place and the listeners are registered last. A second call replaces each built-in trace with
     * a fresh instance under the same key and registers this object again.
     */
    public void init() {
        traces.put("sysSummary", new SummaryTrace());
        traces.put("pageDetail", new PageTrafficTrace());
        traces.put("URIDetail", new UriTrafficTrace());
        traces.put("nativeHostDetail", new NativeHostDetailTrace());
        traces.put("sharkSummary", new SharkSummaryTrace());
        traces.put("daxiangSummary", new DaxiangSummaryTrace());
        traces.put("mtliveSummary", new MtliveSummaryTrace());
        traces.put("pikeSummary", new PikeSummaryTrace());
        traces.put("cronetSummary", new CronetSummaryTrace());
        traces.put("downloadManager", new DownloadManagerSummaryTrafficTrace());
        //总流量trace
        summaryTrace.setEnabled(true);
        // The storage namespace is the prefix plus today's date, so the alarm flags read here
        // apply to the current day only.
        String date = DeviceUtils2.getCurrentDate();
        String configKey = CONFIG_KEY_PREFIX + date;
        StorageCenter storage = StorageCenter.instance(MetricsManager.getInstance().getContext(), configKey, 1);
        p0Alarmed = storage.getBoolean("", false);
        p1Alarmed = storage.getBoolean("", false);
        enabled = true;
        TrafficListenerRegistry.getInstance().register(this);
        MetricXConfigManager.getInstance().register(this);
    }

    /**
     * Covers every trace in the map, including ones added through addTrace.
     */
    private void setTracesEnabled(boolean enabled) {
        for (TrafficTrace trace : traces.values()) {
            trace.setEnabled(enabled);
        }
    }


    /**
     * Each trace's collect is wrapped in its own catch of Throwable, so one failing trace does not
     * stop the others in the loop.
     */
    private void collectAll() {
        for (TrafficTrace trace : traces.values()) {
            try {
                trace.collect();
            } catch (Throwable e) {
                // 避免trace的bug
                logger.log(e);
            }
        }
    }

    /**
     * A trace whose name matches an existing key, built-in or not, replaces it; its enabled state
     * is left as is.
     */
    public void addTrace(TrafficTrace trace) {
        traces.put(trace.getName(), trace);
    }

    /**
     * Unknown names are only logged, never thrown.
     */
    public void setTraceEnabled(String name, boolean enabled) {
        if (traces.containsKey(name)) {
            traces.get(name).setEnabled(enabled);
        } else {
            MetricxLogger.getInstance().log("Trace " + name + " doesn't exist!");
        }
    }

    /**
     * Example: with collectThreshold 1000, rx 700 and tx 400 the total is 1100, so collection
     * starts; a later call with the same totals skips that branch because collecting is now true.
     * With a threshold of -1, 1100 > -1 holds but the >= 0 test fails, so nothing happens.
     */
    private void checkThresholds(long rx, long tx) {
        long totalTraffic = rx + tx;
        // Traces are enabled before the task is scheduled, so its first run already sees them
        // switched on; this branch runs in every process.
        if (totalTraffic > collectThreshold && collectThreshold >= 0 && !collecting) {
            markReported("Collect", DeviceUtils2.getCurrentDate());
            setTracesEnabled(true);
            collecting = true;
            // First run after 10 seconds, then once a minute.
            TrafficManager.executor.executeAtFixedRate(collectTask, INITIAL_DELAY_MS, PERIOD_MS);
            // Registering here is what makes onBackground fire, so background passes happen only
            // after collection has started.
            ActivityCallbackRegistry.getInstance().register(this, false);
        }
        // Alarm reports are sent only from the main process; other processes stop after the
        // collection check.
        if (!ProcessUtils.isMainProcess(MetricsManager.getInstance().getContext())) {
            return;
        }
        // The flag is set before collecting and reporting so a repeat call cannot fire again;
        // collectAll runs first so traces hold fresh data when reportTraffic reads collectData.
        if (totalTraffic > p1AlarmThreshold && p1AlarmThreshold >= 0 && !p1Alarmed) {
            p1Alarmed = true;
            collectAll();
            reportTraffic("", DeviceUtils2.getCurrentDate(), rx, tx);
        }
        // Checked independently of the P1 branch, so a total above both thresholds in one call
        // produces two collection passes and two reports.
        if (totalTraffic > p0AlarmThreshold && p0AlarmThreshold >= 0 && !p0Alarmed) {
            p0Alarmed = true;
            collectAll();
            reportTraffic("", DeviceUtils2.getCurrentDate(), rx, tx);
        }
    }

    /**
     * Builds a JSON object of each trace's collectData keyed by trace name, sends it in a Babel
     * log along with up, down and total bytes, marks the type as reported for the date, then hands
     * the same JSON to every report listener. For the type "Total", each trace is reset and the
     * date's storage is cleared instead of setting a flag.
     */
    void reportTraffic(String type, String date, long rx, long tx) {
        JSONObject traceJson = new JSONObject();
        // This local shadows the static logger, which is why the catch blocks name
        // TrafficTraceManager.logger explicitly.
        TrafficLogger logger = MetricsManager.getInstance().getConfig().getTrafficLogger();
        for (TrafficTrace trace : traces.values()) {
            try {
                Object data = trace.collectData(date, logger);
                // A trace returning null drops out of the JSON, because org.json removes a key
                // when its value is null.
                traceJson.put(trace.getName(), data);
            } catch (Throwable e) {
                // 避免trace的bug
                TrafficTraceManager.logger.log(e);
            } finally {
                // In finally, so a trace whose collectData throws is still reset on a Total
                // report.
                if (TextUtils.equals(type, "Total")) {
                    trace.reset(date);
                }
            }
        }
        // traceType is empty when isReported finds the flag already set for this date, otherwise
        // it is the caller's type; it feeds both the optional map and the log tag.
        String traceType = isReported("", date) ? "" : type;
        long totalTraffic = rx + tx;
        try {
            // Building and sending the log is guarded as a whole, so a failure here still lets
            // markReported and the listeners run.
            HashMap<String, Object> optional = new HashMap<>();
            optional.put("traceType", traceType);
            optional.put("trace", traceJson.toString());
            optional.put("date", date);
            optional.put("upStream", tx);
            optional.put("downStream", rx);
            optional.put("total", totalTraffic);
            Log.Builder builder = new Log.Builder("")
                    .optional(optional)
                    .lv4LocalStatus(true)
                    .reportChannel(ReportManager.getInstance().getReportChannel())
                    .tag("mobile.traffic.trace." + traceType)
                    .value(totalTraffic);
            BabelLogger.report(builder.build());
        } catch (Throwable e) {
            TrafficTraceManager.logger.log(e);
        }
        // Runs even when sending failed, so a type is marked for the date whether or not the log
        // reached Babel.
        markReported(type, date);
        for (TrafficReportListener listener : TrafficListenerRegistry.getInstance().getReportListeners()) {
            listener.onReport(date, type, totalTraffic, traceJson);
        }
    }

    /**
     * For "Total" the date's storage is cleared; for any other type a boolean named by the type is
     * set, for example "Collect" when checkThresholds starts collection.
     */
    public void markReported(String type, String date) {
        String configKey = "" + date;
        StorageCenter metrics = StorageCenter.instance(MetricsManager.getInstance().getContext(), configKey, 1);
        if (TextUtils.equals(type, "Total")) {
            StorageUtils.clear(metrics, MetricsManager.getInstance().getContext(), configKey);
        } else {
            metrics.setBoolean(type, true);
        }
    }

    /**
     * Reads the flag written by markReported under the same date namespace, returning false if it
     * was never set.
     */
    boolean isReported(String type, String date) {
        String configKey = "" + date;
        StorageCenter storage = StorageCenter.instance(MetricsManager.getInstance().getContext(), configKey, 1);
        return storage.getBoolean(type, false);
    }

    /**
     * Delivered through TrafficListenerRegistry, where init registers this object.
     */
    @Override
    public void onTotals(TrafficStatsBean bean) {
        if (!enabled) {
            return;
        }
        checkThresholds(bean.rxBytes, bean.txBytes);
    }


    /**
     * Each config replaces all three thresholds; an alarm already marked does not fire again when
     * its threshold is lowered, because the flag stays true.
     */
    @Override
    public void onConfigChanged(@NonNull MetricXConfigBean bean) {
        collectThreshold = bean.traffic_collect_threshold;
        p1AlarmThreshold = bean.traffic_p1_alarm_threshold;
        p0AlarmThreshold = bean.traffic_p0_alarm_threshold;
    }

    /**
     * Runs one collection pass on the traffic executor instead of the calling thread.
     */
    @Override
    public void onBackground() {
        if (!enabled) {
            return;
        }
        TrafficManager.executor.execute(this.collectTask);
    }


}
