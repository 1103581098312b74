package com.sankuai.sjst.rms.storemonitor.client.network;

import com.google.gson.Gson;
import com.sankuai.sjst.rms.storemonitor.client.network.configuration.RetrofitConfig;
import com.sankuai.sjst.rms.storemonitor.client.network.dto.LinkResponse;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the packed reports with the shared OkHttp client.
 */
public class OkHttpServiceImpl {

    private static volatile OkHttpServiceImpl sInstance;

    private final Gson gson = new Gson();

    private OkHttpServiceImpl() {
    }

    public static OkHttpServiceImpl getInstance() {
        if (null == sInstance) {
            synchronized (OkHttpServiceImpl.class) {
                if (null == sInstance) {
                    sInstance = new OkHttpServiceImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts link events. Online bodies are gzipped (see LinkRequest), so they carry the gzip
     * encoding header. The response's status is the HTTP code when the body has none.
     */
    public LinkResponse postDataLink(String url, RequestBody requestBody, boolean online) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        if (online) {
            builder.header("Content-Encoding", "gzip");
        }
        try (Response response = RetrofitConfig.buildClient().newCall(builder.build()).execute()) {
            LinkResponse result = null;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    result = gson.fromJson(body.string(), LinkResponse.class);
                } catch (RuntimeException ignored) {
                    // not a JSON answer: the HTTP code tells the outcome
                }
            }
            if (result == null || result.status == -1) {
                result = new LinkResponse();
                result.status = response.code();
            }
            return result;
        }
    }

    /**
     * Posts code logs; throws when the server does not accept them.
     */
    public void postDataCodeLog(String url, RequestBody requestBody) throws IOException {
        Request request = new Request.Builder().url(url).post(requestBody).build();
        try (Response response = RetrofitConfig.buildClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("code log report failed, http " + response.code());
            }
        }
    }
}
