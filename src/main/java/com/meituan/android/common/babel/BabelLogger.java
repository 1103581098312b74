package com.meituan.android.common.babel;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.sankuai.ng.common.env.HostSetting;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The log collector client: logs of a tag (with their options) are queued and uploaded in JSON
 * batches every 30 seconds, or once 50 wait; at most 1000 wait. Nothing is sent before
 * {@link #init}. The collector's path is this project's choice (the tree does not name it); the
 * host is the app's host setting.
 */
public final class BabelLogger {
    static final String COLLECTOR_URL = HostSetting.url("http://babel.vendor.example/api/logs/batch");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final int BATCH = 50;
    private static final int MAX_QUEUED = 1000;
    private static volatile BabelLogger instance;

    private final Context context;
    private final String module;
    private final String appKey;
    private final String appVersion;
    private final LinkedBlockingQueue<JSONObject> queue = new LinkedBlockingQueue<>(MAX_QUEUED);
    private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private BabelLogger(Context context, String module, String appKey) {
        this.context = context;
        this.module = module;
        this.appKey = appKey;
        this.appVersion = readVersion(context);
        sender.scheduleWithFixedDelay(this::upload, 30, 30, TimeUnit.SECONDS);
    }

    /** Only the first call takes effect. */
    public static synchronized void init(Context context, String module, String appKey) {
        if (instance == null && context != null) {
            Context app = context.getApplicationContext();
            instance = new BabelLogger(app != null ? app : context, module, appKey);
        }
    }

    /** Null before init. */
    public static BabelLogger getInstance() {
        return instance;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** Queues one log of the tag; dropped before init. */
    public static void log(String tag, String content, Map<String, Object> options) {
        BabelLogger logger = instance;
        if (logger == null) {
            return;
        }
        try {
            JSONObject entry = new JSONObject();
            entry.put("tag", tag);
            entry.put("content", content);
            entry.put("time", System.currentTimeMillis());
            if (options != null) {
                entry.put("options", new JSONObject(options));
            }
            logger.enqueue(entry);
        } catch (Exception ignored) {
            // a log that can't be built is dropped
        }
    }

    /**
     * Queues a built log: its tag, its details as the content, and its value, routing flags and
     * options together as the options. Dropped before init or without a tag.
     */
    public static void log(com.meituan.android.common.kitefly.Log log) {
        if (log == null || log.getTag() == null) {
            return;
        }
        Map<String, Object> options = new java.util.HashMap<>();
        if (log.getOptional() != null) {
            options.putAll(log.getOptional());
        }
        if (log.getValue() != null) {
            options.put("value", log.getValue());
        }
        if (log.getReportChannel() != null) {
            options.put("reportChannel", log.getReportChannel());
        }
        if (log.getToken() != null) {
            options.put("token", log.getToken());
        }
        options.put("generalChannel", log.isGeneralChannelStatus());
        options.put("lv4Local", log.isLv4LocalStatus());
        log(log.getTag(), log.getDetails(), options);
    }

    /** Like {@link #log(com.meituan.android.common.kitefly.Log)}, then sends the queue at once. */
    public static void report(com.meituan.android.common.kitefly.Log log) {
        log(log);
        BabelLogger logger = instance;
        if (logger != null) {
            logger.sender.execute(logger::upload);
        }
    }

    private void enqueue(JSONObject entry) {
        while (!queue.offer(entry)) {
            queue.poll();
        }
        if (queue.size() >= BATCH) {
            sender.execute(this::upload);
        }
    }

    /** Sends one batch; on failure it goes back to the queue. */
    void upload() {
        List<JSONObject> batch = new ArrayList<>();
        queue.drainTo(batch, BATCH);
        if (batch.isEmpty()) {
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("module", module);
            body.put("appKey", appKey);
            body.put("appVersion", appVersion);
            body.put("package", context.getPackageName());
            body.put("logs", new JSONArray(batch));
            Request request = new Request.Builder().url(COLLECTOR_URL)
                    .post(RequestBody.create(JSON, body.toString())).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    return;
                }
            }
        } catch (Exception ignored) {
            // kept for the next round
        }
        for (JSONObject entry : batch) {
            if (!queue.offer(entry)) {
                break;
            }
        }
    }

    private static String readVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "-1" : info.versionName;
        } catch (Exception e) {
            return "-1";
        }
    }
}
