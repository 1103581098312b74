package com.sankuai.ng.business.common.monitor.reporter.net;

import com.sankuai.ng.common.env.HostSetting;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a batch of monitor events (JSON) to the report collector. The caller reads and closes the
 * response; the collector answers "200" in the body when it took the batch.
 * The collector's path is this project's choice (the tree does not name it); the host is the
 * app's host setting.
 */
public final class NetworkClient {
    static final String REPORT_URL = HostSetting.url("http://report.vendor.example/api/monitor/report");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final NetworkClient INSTANCE = new NetworkClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public Response postReport(String report) throws IOException {
        Request request = new Request.Builder()
                .url(REPORT_URL)
                .post(RequestBody.create(JSON, report))
                .build();
        return client.newCall(request).execute();
    }
}
