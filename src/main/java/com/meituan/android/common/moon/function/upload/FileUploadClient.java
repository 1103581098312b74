package com.meituan.android.common.moon.function.upload;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The two HTTP steps of a report-file upload: ask the server for a signed upload address (form
 * POST of the parameters, JSON answer), then PUT the file there. Blocking; call off the main thread.
 */
final class FileUploadClient {
    private static final MediaType ZIP = MediaType.parse("application/zip");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private FileUploadClient() {
    }

    /** The response body, or null on a failed request. */
    static String requestSignedInfo(String url, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            return null;
        }
    }

    /** True when the server took the file. */
    static boolean uploadFile(String url, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        Request request = new Request.Builder().url(url).put(RequestBody.create(ZIP, file)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }
}
