/*
 * RequestSender that posts a byte body through OkHttp to a fixed URL with a "gzipped: 1" header
 * and user info added by LocationUtils, then judges the reply. It reports success when the HTTP
 * status is successful and the body text contains "success", or when the status is successful but
 * reading the body throws. Transport errors and unsuccessful statuses give an unsuccessful result.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.RequestSender;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 使用OkHttp执行异常报告请求
 *
 */
public class ReportUploader implements RequestSender<byte[], ReportUploader.UploadResult> {
    private static final String SUCCESS_MARKER = "success";

    private OkHttpClient client;
    private String url;

    public ReportUploader(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public UploadResult send(byte[] requestJson) {
        UploadResult result = new UploadResult();
        okhttp3.Response resp;
        try {
            MediaType type = MediaType.parse("application/octet-stream");
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(type, requestJson))
                    .addHeader("gzipped", "1");
            // The helper returns the builder to use, so its result replaces the local one.
            builder = LocationUtils.addUserInfoInRequestBuilder(builder);

            // execute is synchronous, so this method blocks the calling thread until a response
            // arrives or the call fails.
            resp = client.newCall(builder.build()).execute();
        } catch (Throwable e) {
            LogUtils.log(e);
            result.setSuccess(false);
            return result;
        }

        // Example: status 200 with "success" in the body gives true; 200 with any other body gives
        // false but keeps the body; 500 gives false and the response is closed.
        if (resp != null && resp.isSuccessful()) {
            try {
                // string() reads the whole body and closes it, so this branch needs no explicit
                // close.
                String respBody = resp.body().string();
                result.setBody(respBody);
                if (respBody != null && respBody.contains(SUCCESS_MARKER)) {
                    LogUtils.d("CrashReporter report success");
                    result.setSuccess(true);
                }
            } catch (Throwable e) {
                LogUtils.log(e);
                result.setSuccess(true); // 网络请求已经成功，但是解析失败时，返回成功
            }
        } else if (resp != null) {
            resp.close();
        }

        return result;
    }

    public static class UploadResult implements RequestSender.SendResult {
        /**
         * Stays null unless the status was successful and the body was read.
         */
        private String body; // 响应体内容
        private boolean success;

        public UploadResult() {
            success = false;
        }

        private void setSuccess(boolean success) {
            this.success = success;
        }

        private void setBody(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }
    }
}
