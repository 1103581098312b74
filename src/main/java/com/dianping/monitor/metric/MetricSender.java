/*
 * Buffers metric records and POSTs them in batches. report checks the base and metric switches and
 * adds the record to the lock-guarded pending list. It then flushes at once if the list has grown
 * past batchSize, and otherwise re-arms a delayed flush on the main-thread Handler. flushPending
 * drains the list on the shared executor, groups records by group, appId and version, and calls
 * sendBatch once per group. sendWithCallback skips the buffer, sends one record and reports the
 * result. sendBatch gets the URL and body from the injected MetricRequestBuilder and sends the
 * body gzip-compressed.
 */
package com.dianping.monitor.metric;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dianping.monitor.MonitorUtils;
import com.dianping.logreportswitcher.LogReportSwitcher;
import com.dianping.monitor.MonitorLog;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.io.IOException;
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

/**
 * Metric 发送器，内置微批次缓冲.
 * <p>上报时先加入内部队列，按条数或间隔自动刷新，
 * 也可手动调用 {@link #flush()} 立即刷新。
 */
public final class MetricSender implements CallbackMetricSink {
    private static final String TAG = "MetricDataSendHelper";

    /**
     * Read once when the class loads; later changes to MonitorLog.DEBUG are not seen.
     */
    static boolean debug = MonitorLog.DEBUG;

    private final MetricRequestBuilder requestBuilder;
    private final int batchSize;
    private final long flushDelayMillis;
    /**
     * Static, so every MetricSender instance shares this executor for config reloads and network
     * sends.
     */
    private static final Executor executor = JarvisExecutor.newThreadPoolExecutor(
            "MetricSend", 1, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    /** 微批次缓冲队列锁 */
    private final Object lock = new Object();

    /** 微批次缓冲队列 */
    private final List<MetricRecord> pending = new ArrayList<>();

    /** 微批次刷新任务，上报时重置，按延迟时间触发 {@link #flushPending()} */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Only hands the work to the executor, so the main-thread Handler never blocks on
            // network I/O.
            flushPending();
        }
    };

    /** 微批次主线程 Handler，用于投递 {@link #flushTask} */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 创建 Metric 发送器.
     *
     * @param requestBuilder    请求构建器
     * @param batchSize         微批次刷新的数量阈值
     * @param flushDelayMillis  微批次刷新间隔（毫秒）
     */
    public MetricSender(MetricRequestBuilder requestBuilder, int batchSize, long flushDelayMillis) {
        this.requestBuilder = requestBuilder;
        this.batchSize = batchSize;
        this.flushDelayMillis = flushDelayMillis;
    }

    /**
     * 刷新配置.
     */
    public void refreshConfig() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs the reload off the calling thread, because it parses the switch config.
                MetricSampleConfig.getInstance().reload();
            }
        });
    }

    /**
     * 实现 {@link MetricSink#getSampleRate(String)}.
     */
    @Override
    public int getSampleRate(String eventName) {
        // Delegates to the process-wide config singleton, so all senders return the same rates.
        return MetricSampleConfig.getInstance().getSampleRate(eventName);
    }

    /**
     * 实现 {@link MetricSink#report(MetricRecord)}.
     * 将数据加入微批次缓冲队列，满足条件时自动刷新 (数量超过{@link #batchSize}或者延迟{@link #flushDelayMillis}).
     */
    @Override
    public void report(MetricRecord data) {
        // 根据开关配置决定是否发送metric
        if (!LogReportSwitcher.getInstance().isEnabled("base") || !LogReportSwitcher.getInstance().isEnabled("metric")) {
            // When either switch is off, the record is dropped with no signal to the caller.
            return;
        }
        if (data == null) {
            return;
        }

        MonitorLog.reportMetric(data);

        boolean shouldFlush;
        synchronized (lock) {
            pending.add(data);
            // The check is strictly greater: with batchSize 3, the fourth pending record triggers
            // an immediate flush.
            shouldFlush = pending.size() > batchSize;
        }
        // Cancelling before any re-post means each report restarts the timer, so a delayed flush
        // runs flushDelayMillis after the most recent report.
        handler.removeCallbacks(flushTask);
        if (shouldFlush) {
            // Runs on the caller's thread but only queues work on the executor.
            flushPending();
        } else {
            handler.postDelayed(flushTask, flushDelayMillis);
        }
    }

    /**
     * 实现 {@link CallbackMetricSink#sendWithCallback(MetricRecord, MetricSendCallback)}.
     * 异步直接发送，不经过微批次缓冲队列，发送结果通过 callback 回调.
     */
    public void sendWithCallback(final MetricRecord data, final MetricSendCallback callback) {
        // 根据开关配置决定是否发送metric
        if (!LogReportSwitcher.getInstance().isEnabled("base") || !LogReportSwitcher.getInstance().isEnabled("metric")) {
            if (callback != null) {
                callback.onNotSent(MetricSendCallback.REASON_SWITCH_OFF, data);
            }
            return;
        }
        if (data == null) {
            if (callback != null) {
                callback.onNotSent(MetricSendCallback.REASON_NULL_METRIC, null);
            }
            return;
        }
        // Sent on the executor so the caller is not blocked; the callback is also invoked on that
        // executor thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MetricSampleConfig.getInstance().reload();
                // A singleton list, so the URL comes from this record's own appId, version and
                // group.
                boolean success = sendBatch(Collections.singletonList(data));
                if (callback != null) {
                    if (success) {
                        callback.onSent();
                    } else {
                        callback.onNotSent(MetricSendCallback.REASON_SEND_FAILED, data);
                    }
                }
            }
        });
    }

    /**
     * 取出缓冲队列中的所有数据并发送.
     * 队列为空时不做任何操作，在异步线程中执行网络请求.
     * 按 {@code {group}-{appId}-{version}} 分组，每组独立发送。
     */
    private void flushPending() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reloads config before each flush; reload parses only when the config string has
                // changed.
                MetricSampleConfig.getInstance().reload();
                List<MetricRecord> batch;
                synchronized (lock) {
                    // Copies and clears under the lock, so reports that arrive during sending go
                    // into the fresh list.
                    batch = new ArrayList<>(pending);
                    pending.clear();
                }
                // An empty list can occur when a threshold flush and the timer or flush() both
                // run, and the first one has already drained it.
                if (batch.isEmpty()) {
                    return;
                }

                // 按分组维度组合分组数据：group + appId + version
                Map<String, List<MetricRecord>> grouped = new HashMap<>();
                for (MetricRecord record : batch) {
                    // Null fields become the text "null" in the key; records that share all three
                    // fields go out in one request.
                    String groupKey = record.group + "-" + record.appId + "-" + record.version;
                    List<MetricRecord> recordLists;
                    if (grouped.containsKey(groupKey)) {
                        recordLists = grouped.get(groupKey);
                    } else {
                        recordLists = new ArrayList<>();
                        grouped.put(groupKey, recordLists);
                    }
                    recordLists.add(record);
                }

                for (List<MetricRecord> recordList : grouped.values()) {
                    // The success result is not checked here, and the records are not added back
                    // to pending.
                    sendBatch(recordList);
                }
            }
        });
    }

    /**
     * 发送一批 Metric 数据（同步 HTTP 请求）.
     */
    private boolean sendBatch(List<MetricRecord> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }

        // The URL comes from the first record; both callers pass lists whose records share group,
        // appId and version.
        String appId = list.get(0).appId;
        String version = list.get(0).version;
        String group = list.get(0).group;
        String requestUrl = requestBuilder.buildUrl(appId, version, group);

        if (debug) {
            Log.d(TAG, "url URL : " + requestUrl);
        }
        HttpURLConnection connection = null;
        OutputStream outStream = null;
        InputStream inStream = null;
        try {
            boolean isSuccess = false;
            URL uri = new URL(requestUrl);
            connection = (HttpURLConnection) uri.openConnection();
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(15 * 1000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.addRequestProperty("Content-Encoding", "gzip");
            String bodyTest = requestBuilder.buildBody(list);
            // getBytes uses the platform default charset.
            byte[] zipData = MonitorUtils.gzip(bodyTest.getBytes());
            outStream = connection.getOutputStream();
            outStream.write(zipData);
            // For an error status, HttpURLConnection's getInputStream throws, so such responses
            // usually end in the catch block and return false.
            inStream = connection.getInputStream();
            int code = connection.getResponseCode();

            // Any 2xx counts as success: 204 / 100 = 2, while 302 / 100 = 3.
            if (code / 100 == 2) {
                isSuccess = true;
            }
            if (isSuccess) {
                if (debug) {
                    Log.d(TAG, "Metric report send success, code: " + code);
                }
            } else {
                if (debug) {
                    Log.e(TAG, "Failed to send Metric report, code: " + code);
                }
            }
            return isSuccess;
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
                Log.e(TAG, "Failed to send Metric report");
            }
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close and the connection disconnect.
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 实现 {@link MetricSink#flush()}.
     * 立即触发微批次缓冲队列的数据发送.
     */
    @Override
    public void flush() {
        // Asynchronous: this returns before sending. A pending delayed task is not cancelled, and
        // when it runs later it finds an empty list.
        flushPending();
    }

    /**
     * Metric 请求构建器接口，由调用方实现以自定义 URL 和请求体格式.
     */
    public interface MetricRequestBuilder {
        /**
         * 构建请求 URL.
         *
         * @param appId   应用 ID
         * @param version 版本号
         * @param group   分组名
         */
        String buildUrl(String appId, String version, String group);

        /**
         * The returned string is encoded to bytes, gzip-compressed and written as the POST body by
         * sendBatch.
         */
        String buildBody(List<MetricRecord> recordList);
    }
}
