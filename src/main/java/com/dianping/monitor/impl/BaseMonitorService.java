package com.dianping.monitor.impl;

import android.content.Context;

import com.sankuai.ng.common.env.HostSetting;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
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
 * The base monitor service: page-view records of
 * requests and commands ({@link #pv4}) and DNS results ({@link #uploadDNS}) are queued and sent in
 * batches, as JSON, every 30 seconds or once 50 are waiting. At most 1000 wait; older ones are
 * dropped when the collector can't be reached. The collector's path is this project's choice (the
 * tree does not name it); the host is the app's host setting.
 */
public abstract class BaseMonitorService {
    static final String COLLECTOR_URL = HostSetting.url("http://monitor.vendor.example/api/pv/batch");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final int BATCH = 50;
    private static final int MAX_QUEUED = 1000;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private final Context context;
    private final int appId;
    private final String deviceId;
    private final LinkedBlockingQueue<JSONObject> queue = new LinkedBlockingQueue<>(MAX_QUEUED);
    private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor();

    protected BaseMonitorService(Context context, int appId) {
        this(context, appId, null);
    }

    protected BaseMonitorService(Context context, int appId, String deviceId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        this.deviceId = deviceId;
        sender.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    /** The id the records are counted under. */
    protected abstract String getUnionid();

    /**
     * One request or command: when (ms, 0 for now), what, the network type, the tunnel, the
     * result code, the request and response sizes (bytes), the duration (ms), the server ip and
     * extra data.
     */
    public void pv4(long time, String command, int network, int tunnel, int code, int requestBytes,
                    int responseBytes, int responseTime, String ip, String extra) {
        try {
            JSONObject record = new JSONObject();
            record.put("time", time > 0 ? time : System.currentTimeMillis());
            record.put("command", command);
            record.put("network", network);
            record.put("tunnel", tunnel);
            record.put("code", code);
            record.put("requestBytes", requestBytes);
            record.put("responseBytes", responseBytes);
            record.put("responseTime", responseTime);
            record.put("ip", ip);
            record.put("extra", extra);
            enqueue(record);
        } catch (Exception ignored) {
            // a record that can't be built is dropped
        }
    }

    /** The addresses a domain resolved to. */
    public void uploadDNS(String domain, List<String> ipAddrList) {
        try {
            JSONObject record = new JSONObject();
            record.put("time", System.currentTimeMillis());
            record.put("command", "dns");
            record.put("domain", domain);
            record.put("ips", new JSONArray(ipAddrList == null ? new ArrayList<String>() : ipAddrList));
            enqueue(record);
        } catch (Exception ignored) {
            // a record that can't be built is dropped
        }
    }

    private void enqueue(JSONObject record) {
        while (!queue.offer(record)) {
            queue.poll();
        }
        if (queue.size() >= BATCH) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    flush();
                }
            });
        }
    }

    /** Sends what is queued; on failure the records go back to the queue. */
    void flush() {
        List<JSONObject> batch = new ArrayList<>();
        queue.drainTo(batch, BATCH);
        if (batch.isEmpty()) {
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("appId", appId);
            body.put("unionId", getUnionid());
            body.put("deviceId", deviceId);
            body.put("package", context == null ? null : context.getPackageName());
            body.put("records", new JSONArray(batch));
            Request request = new Request.Builder().url(COLLECTOR_URL)
                    .post(RequestBody.create(JSON, body.toString())).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    return;
                }
            }
        } catch (Exception ignored) {
            // kept for the next round
        }
        for (JSONObject record : batch) {
            if (!queue.offer(record)) {
                break;
            }
        }
    }
}
