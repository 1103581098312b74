/*
 * Collects tags and named value lists in shared maps, turns them into a MetricRecord and hands it
 * to a CallbackMetricSink. Callers chain setPage, addTag and addValues, then call a send method.
 * flush and sendRecord copy the maps into new HashMaps and clear the builder, so each record holds
 * only what was added since the previous send. The CPU, FPS and memory reports fill a category
 * tag, a "value" list and a page tag, then flush at once. Records sent with a callback carry a
 * retry limit in sendFlag, which send(Object, callback) checks on each resend.
 */
package com.dianping.monitor.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dianping.monitor.AppInfo;
import com.dianping.monitor.MonitorConfig;
import com.dianping.monitor.metric.CallbackMetricSink;
import com.dianping.monitor.metric.MetricRecord;
import com.dianping.monitor.metric.MetricSendCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class MetricReporter implements MetricBuilder, MetricSender {

    private static final int TYPE_DEFAULT = 1;

    /**
     * ConcurrentHashMap rejects null keys and values, which is why addTag and addValues return
     * early on null input.
     */
    private final Map<String, String> tags = new ConcurrentHashMap<>();

    private final Map<String, List<Float>> values = new ConcurrentHashMap<>();

    private volatile String page;

    private String extra;

    private final String productId;

    private final String unionId;

    private final CallbackMetricSink dispatcher;

    /**
     * Static, so every instance shares it; the first constructor call fills appVersion and
     * platform, and later calls keep those values.
     */
    private static String appVersion;

    private static String platform;

    private static final int SAMPLE_RANGE = 1001;

    public MetricReporter(int productId, Context context) {
        this(productId, context, "");
    }

    public MetricReporter(int productId, Context context, String unionId) {
        this(productId,
                context,
                unionId,
                MonitorConfig.useAlternateSender() ? AlternateMetricSendManager.getInstance(context) : MetricSendManager.getInstance(context));
    }

    public MetricReporter(int productId, Context context, String unionId, CallbackMetricSink dispatcher) {
        super();
        if (TextUtils.isEmpty(platform)) {
            platform = String.valueOf(TYPE_DEFAULT);
        }

        if (TextUtils.isEmpty(appVersion)) {
            appVersion = String.valueOf(AppInfo.getAppVersion(context));
        }

        this.productId = String.valueOf(productId);

        // An empty or null unionId falls back to UnionIdHelper, and a null result from it becomes
        // an empty string.
        if (TextUtils.isEmpty(unionId)) {
            unionId = UnionIdHelper.getUnionId();
        }

        this.unionId = unionId == null ? "" : unionId;

        this.dispatcher = dispatcher;
    }

    @Override
    public MetricBuilder addValues(String name, List<Float> values) {

        if (name == null || values == null) {
            return this;
        }

        // A rate of -1 turns sampling off. Otherwise nextInt(1001) draws 0..1000 and the list is
        // dropped when the draw exceeds the rate. For example, rate 500 keeps about 501 of every
        // 1001 calls.
        int sampleRate = dispatcher.getSampleRate(name);
        // 采样率大于1000随机数范围，保证始终上报
        if (sampleRate != -1 && new Random().nextInt(SAMPLE_RANGE) > sampleRate) {
            return this;
        }

        // An empty name is ignored, as is a list dropped by sampling, and the builder is returned
        // either way.
        if (!"".equals(name)) {
            this.values.put(name, values);
        }

        return this;
    }

    @Override
    public MetricBuilder addTag(String tagName, String tagValue) {
        if (tagName == null || tagValue == null) {
            return this;
        }

        if (!"".equals(tagName)) {
            tags.put(tagName, tagValue);
        }

        return this;
    }

    @Override
    public MetricBuilder setPage(String pageId) {
        if (!TextUtils.isEmpty(pageId)) {
            this.page = pageId;
        }

        return this;
    }

    private void reset() {
        this.values.clear();
        this.tags.clear();
        // page starts out null, but after a reset it is an empty string until setPage runs again.
        this.page = "";
    }

    /**
     * reports a snapshot of the current tags and values, then resets them
     */
    private void flush() {
        try {
            if (TextUtils.isEmpty(productId) ||
                    TextUtils.isEmpty(appVersion) ||
                    TextUtils.isEmpty(platform)) {
                return;
            }

            // If sampling dropped every list, nothing is reported, but the finally block still
            // clears any tags already added.
            if (values.isEmpty()) {
                return;
            }

            MetricRecord record = new MetricRecord();
            record.appId = productId;
            record.version = unionId;
            record.tags = new HashMap<>(tags);
            record.kvs = new HashMap<>(values);
            record.timestamp = System.currentTimeMillis() / 1000;
            record.extra = page;
            record.group = extra;
            dispatcher.report(record);
        } finally {
            reset();
        }
    }

    private void sendRecord(int sendFlag, MetricSendCallback callback) {
        if (TextUtils.isEmpty(productId) ||
                TextUtils.isEmpty(appVersion) ||
                TextUtils.isEmpty(platform)) {
            return;
        }

        if (values.isEmpty()) {
            if (callback != null) {
                // The callback learns about the empty case through onNotSent. Without a callback,
                // the call just returns.
                callback.onNotSent(1002, null);
            }
            return;
        }

        // reset will init values and tags, so just init new values here
        MetricRecord record = new MetricRecord();
        record.appId = productId;
        record.version = unionId;
        record.tags = new HashMap<>(tags);
        record.kvs = new HashMap<>(values);
        record.timestamp = System.currentTimeMillis() / 1000;
        // 扩展字段，此处为页面名称
        record.extra = page;
        record.group = extra;
        record.sendFlag = sendFlag;
        // retry counter starts at 1
        record.retryCount = 1;
        // State is cleared before dispatch. The sink gets copied maps, and this builder is ready
        // for new tags and values.
        reset();
        dispatcher.sendWithCallback(record, callback);
    }

    @Override
    public void send() {
        // The app version is added as a tag on every record sent this way.
        addTag("version", appVersion);
        this.flush();
    }

    @Override
    public void send(MetricSendCallback callback) {
        // A limit of 3 allows the first dispatch plus two resends.
        send(3, callback);
    }

    @Override
    public void send(int type, MetricSendCallback callback) {
        addTag("version", appVersion);
        sendRecord(type, callback);
    }

    @Override
    public void send(@NonNull Object data, MetricSendCallback callback) {
        if (!(data instanceof MetricRecord)) {
            throw new IllegalArgumentException("wrong data type");
        }
        MetricRecord record = (MetricRecord) data;

        // With sendFlag 3, resends at counts 2 and 3 are dispatched. The one that reaches 4
        // returns without calling the callback.
        record.retryCount += 1;
        if (record.retryCount > record.sendFlag) {
            return;
        }

        dispatcher.sendWithCallback(record, callback);
    }

    @Override
    public void reportCpu(String page, Float... values) {
        addTag("category", "cpu");

        if (values != null) {
            List<Float> value = new LinkedList<>();
            for (Float v : values) {
                value.add(v);
            }
            addValues("value", value);
        }
        // Here the page is stored as a tag, not through setPage. A null page is skipped by addTag.
        addTag("page", page);
        this.flush();
    }

    @Override
    public void reportFps(String page, Float... values) {
        addTag("category", "fps");

        if (values != null) {
            List<Float> value = new LinkedList<>();
            for (Float v : values) {
                value.add(v);
            }
            addValues("value", value);
        }
        addTag("page", page);
        this.flush();
    }

    @Override
    public void reportMem(String page, Float... values) {
        addTag("category", "mem");

        if (values != null) {
            List<Float> value = new LinkedList<>();
            for (Float v : values) {
                value.add(v);
            }
            addValues("value", value);
        }
        addTag("page", page);
        this.flush();
    }

    protected String getTag() {
        return extra;
    }

    protected void setTag(String tag) {
        this.extra = tag;
    }
}
