/*
 * Batches metric records in memory and posts them as gzip-compressed JSON to the metric endpoint,
 * one request per app id and version pair. Records from report() are debounced: each call resets a
 * 15-second main-thread timer, and the 16th pending record triggers an immediate flush. Flushing
 * and sending always run on a shared background executor. sendWithCallback skips the batch and
 * sends one record at once. The single instance is created lazily, and its first use also
 * schedules a reload of the sample configuration.
 */
package com.dianping.monitor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dianping.logreportswitcher.LogReportSwitcher;
import com.dianping.monitor.MonitorLog;
import com.dianping.monitor.MonitorUtils;
import com.dianping.monitor.metric.CallbackMetricSink;
import com.dianping.monitor.metric.MetricRecord;
import com.dianping.monitor.metric.MetricSampleConfig;
import com.dianping.monitor.metric.MetricSendCallback;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 已废弃
 */
@Deprecated
public final class MetricSendManager implements CallbackMetricSink {
    private static final String TAG = "CatMetric/Old";
    private static final int PLATFORM_ANDROID = 1;
    private static final int PROTOCOL_VERSION = 2;
    private static final int MAX_BATCH_SIZE = 15;
    private static final long BATCH_DELAY_MS = 15000L;
    private static volatile MetricSendManager instance;
    static boolean debugEnabled = MonitorLog.DEBUG;
    private static final Executor SEND_EXECUTOR = JarvisExecutor.newThreadPool("MetricSendManager", 1, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    /**
     * Guards only pendingMetrics, which report() fills on the caller's thread while flushPending
     * drains it on the executor.
     */
    private final Object lock = new Object();
    private final List<MetricRecord> pendingMetrics = new ArrayList();
    /**
     * Posted to the main looper, but it only hands work to SEND_EXECUTOR, so no network call runs
     * on the main thread.
     */
    private Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            MetricSendManager.this.flushPending();
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled once in the constructor and only read afterwards by buildPayload, so every request
     * carries the same device tags.
     */
    private final Map<String, String> commonTags = new HashMap();

    private MetricSendManager(Context context) {
        this.commonTags.put("platform", String.valueOf(1));
        this.commonTags.put("sysVersion", MonitorUtils.getSystemVersion());
        this.commonTags.put("appVersion", String.valueOf(MonitorUtils.getAppVersion(context)));
        this.commonTags.put("model", MonitorUtils.getModel());
    }

    /**
     * Double-checked locking on the volatile field means only the first caller's context is used.
     * Later contexts are ignored.
     */
    public static MetricSendManager getInstance(Context context) {
        if(instance == null) {
            synchronized(MetricSendManager.class) {
                if(instance == null) {
                    instance = new MetricSendManager(context);
                    instance.initialize();
                }
            }
        }

        return instance;
    }

    private void initialize() {
        SEND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MetricSampleConfig.getInstance().reload();
            }
        });
    }

    @Override
    public int getSampleRate(String category) {
        return MetricSampleConfig.getInstance().getSampleRate(category);
    }

    @Override
    public void report(final MetricRecord record) {
        // Both the "base" and "metric" switches must be on, or the record is dropped without being
        // queued.
        if(!LogReportSwitcher.getInstance().isEnabled("base") || !LogReportSwitcher.getInstance().isEnabled("metric")) {
            return;
        }

        if(record == null) {
            return;
        }

        MonitorLog.reportMetric(record);
        boolean immediateFlush;
        synchronized(lock) {
            pendingMetrics.add(record);
            // Strictly greater than: with 15 records already pending, the 16th makes the size 16
            // and forces a flush now.
            immediateFlush = pendingMetrics.size() > MAX_BATCH_SIZE;
        }

        // Cancelling before re-posting makes the timer a debounce: a steady stream of reports
        // under the batch size is sent 15 seconds after the last one.
        handler.removeCallbacks(flushRunnable);
        if(immediateFlush) {
            flushPending();
        } else {
            handler.postDelayed(flushRunnable, BATCH_DELAY_MS);
        }
    }

    /**
     * Sends one record right away, without the pending batch. The callback runs on the executor
     * thread, or on the caller's thread for the early rejections below.
     */
    @Override
    public void sendWithCallback(final MetricRecord record, final MetricSendCallback callback) {
        if(LogReportSwitcher.getInstance().isEnabled("base") && LogReportSwitcher.getInstance().isEnabled("metric")) {
            if(record == null) {
                if(callback != null) {
                    // A null record with switches on gets 1002 and a null record. With switches
                    // off, the code below passes 1001 and whatever record was given, even null.
                    callback.onNotSent(1002, null);
                }

            } else {
                SEND_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        MetricSampleConfig.getInstance().reload();
                        boolean sent = MetricSendManager.this.sendBatch(Collections.singletonList(record));
                        if(callback != null) {
                            if(sent) {
                                callback.onSent();
                            } else {
                                // Any false result from sendBatch reports 1003, whether from an
                                // exception or a non-2xx status.
                                callback.onNotSent(1003, record);
                            }
                        }

                    }
                });
            }
        } else {
            if(callback != null) {
                callback.onNotSent(1001, record);
            }

        }
    }

    private JSONObject buildPayload(List<MetricRecord> records) {
        JSONObject payload = new JSONObject();
        JSONArray data = new JSONArray();

        for (MetricRecord r : records) {
            JSONObject recordJson = r.toJson();
            // The app id is dropped from each entry because sendBatch already puts it in the URL
            // as "p".
            recordJson.remove("appId");
            data.put(recordJson);
        }

        try {
            payload.put("commonTags", new JSONObject(commonTags));
            payload.put("data", data);
        } catch (Exception e) {
            // On failure the payload is still returned and may lack "commonTags" or "data".
            e.printStackTrace();
        }

        return payload;
    }

    private void flushPending() {
        SEND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MetricSampleConfig.getInstance().reload();
                List<MetricRecord> batch;
                synchronized(lock) {
                    // Copying and clearing under the lock means records reported during the send
                    // go into the next batch instead of being lost or sent twice.
                    batch = new ArrayList<>(pendingMetrics);
                    pendingMetrics.clear();
                }

                if(!batch.isEmpty()) {
                    // one request per app id and union id pair
                    Map<String, List<MetricRecord>> recordGroups = new HashMap<>();

                    for (MetricRecord record : batch) {
                        // For example, records with app id 10 and version "a" share the key
                        // "10-a". A record with version "b" goes to a separate request, because
                        // the URL carries one app id and one union id.
                        String key = record.appId + "-" + record.version;
                        List<MetricRecord> list;
                        if(recordGroups.containsKey(key)) {
                            list = recordGroups.get(key);
                        } else {
                            list = new ArrayList<>();
                            recordGroups.put(key, list);
                        }

                        list.add(record);
                    }

                    for (List<MetricRecord> group : recordGroups.values()) {
                        // The boolean result is ignored, so a group that fails is not re-queued.
                        MetricSendManager.this.sendBatch(group);
                    }

                }
            }
        });
    }

    private boolean sendBatch(List<MetricRecord> records) {
        if(records != null && !records.isEmpty()) {
            String baseUrl = ReportConfig.getMetricUrl();
            // The URL is taken from the first record, so every record in the list must share its
            // app id and version. Callers meet this through the grouping above or through a
            // singleton list.
            String appId = records.get(0).appId;
            String unionId = records.get(0).version;

            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(baseUrl);
            urlBuilder.append("?");
            urlBuilder.append("p=");
            urlBuilder.append(appId);
            urlBuilder.append("&v=");
            urlBuilder.append(PROTOCOL_VERSION);
            // With app id 10 and version "a" the URL becomes base?p=10&v=2&unionId=a. A null
            // version omits the unionId parameter.
            if(unionId != null) {
                urlBuilder.append("&unionId=");
                urlBuilder.append(unionId);
            }

            String url = urlBuilder.toString();
            if(debugEnabled) {
                Log.d(TAG, "url URL : " + url);
            }

            HttpURLConnection connection = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;

            try {
                connection = (HttpURLConnection)(new URL(url)).openConnection();
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(15000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // The header matches the body, which is written gzip-compressed below.
                connection.addRequestProperty("Content-Encoding", "gzip");
                JSONObject json = buildPayload(records);
                if(debugEnabled) {
                    Log.d(TAG, "object json: " + json);
                }

                byte[] logData = MonitorUtils.gzip(json.toString().getBytes());
                outputStream = connection.getOutputStream();
                outputStream.write(logData);
                inputStream = connection.getInputStream();
                int code = connection.getResponseCode();
                // Integer division accepts any 2xx, for example 204/100 == 2. HttpURLConnection
                // throws from getInputStream for error statuses, and that throw ends in the catch
                // block, returning false.
                boolean success = code / 100 == 2;
                if(success) {
                    if(debugEnabled) {
                        Log.d(TAG, "Metric report send success, code: " + code);
                    }
                } else if(debugEnabled) {
                    Log.e(TAG, "Failed to send Metric report, code: " + code);
                }

                return success;
            } catch (Exception e) {
                if(debugEnabled) {
                    e.printStackTrace();
                    Log.e(TAG, "Failed to send Metric report");
                }
            } finally {
                // Streams are closed and the connection released on every path, including after
                // the early return in the try block.
                MonitorUtils.closeQuietly(outputStream);
                MonitorUtils.closeQuietly(inputStream);
                if(connection != null) {
                    connection.disconnect();
                }

            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void flush() {
        this.flushPending();
    }
}
