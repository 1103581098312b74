/*
 * Runs plain HTTP GET and form POST requests. Each call starts its own thread, builds the full URL
 * (adding BASE_URL to relative paths), reads the whole response body as UTF-8 text, and posts
 * onSuccess or onFailure through a Handler on the main Looper. get sends params as a query string;
 * post sends them as a form body. Neither method returns anything, and no state is shared between
 * calls apart from the two static fields.
 */
package com.meituan.android.uitool.base.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import com.sankuai.ng.common.env.HostSetting;

/**
 * Each request runs on a new thread, and the callbacks are posted to the main thread. An
 * error is reported through onFailure.
 */
public class HttpUtil {
    /**
     * Put in front of any url that does not start with "http"; it is read once when the class
     * loads.
     */
    private static final String BASE_URL = HostSetting.url("http://203.0.113.10:8080");
    /**
     * Bound to the main Looper, so callbacks posted through it run on the UI thread no matter
     * which thread posts them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback2 {

        void onSuccess(String result);

        void onFailure(Throwable ex);
    }

    /**
     * url may be absolute or a path relative to BASE_URL. callback must not be null here, because
     * both of its calls are made without a check.
     */
    public static void get(final String url, final Map<String, String> params, final Callback2 callback) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // An empty or null url ends the thread without calling either callback, so
                        // the caller gets no response at all.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        BufferedReader reader = null;
                        final StringBuilder stringBuilder = new StringBuilder();
                        try {
                            StringBuilder urlBuilder = new StringBuilder();
                            if (!url.startsWith("http")) {
                                urlBuilder.append(BASE_URL);
                            }
                            urlBuilder.append(url);
                            // Keys are appended as given and values are URL-encoded as UTF-8, in
                            // map iteration order. For example {a=1, b=2} gives "?a=1&b=2".
                            if (params != null && params.size() > 0) {
                                urlBuilder.append("?");
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    urlBuilder.append(entry.getKey());
                                    urlBuilder.append("=");
                                    urlBuilder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                                    urlBuilder.append("&");
                                }
                                // Removes the trailing & left by the loop. This runs only when at
                                // least one pair was appended, so it never removes the ?.
                                urlBuilder.deleteCharAt(urlBuilder.length() - 1);
                            }
                            URL mURL = new URL(urlBuilder.toString());
                            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
                            connection.setRequestMethod("GET");
                            connection.setDoOutput(false);
                            connection.setDoInput(true);
                            // Connecting and reading are each limited to 10000 ms. A timeout
                            // throws and ends in onFailure.
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(10000);
                            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                            connection.connect();
                            // HttpURLConnection throws from getInputStream for an HTTP error
                            // status, so 4xx and 5xx responses also end in onFailure.
                            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            String line = "";
                            // readLine drops line breaks, so a multi-line body reaches the
                            // callback joined with no separators.
                            while ((line = reader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            //回调 + 线程切换
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onSuccess(stringBuilder.toString());
                                        }
                                    }
                            );
                        } catch (final Exception e) {
                            e.printStackTrace();
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFailure(e);
                                        }
                                    }
                            );
                        } finally {
                            // reader is still null if the failure came before the response stream
                            // was opened, hence the check.
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                    //关闭失败时忽略
                                }
                            }
                        }
                    }
                }
        ).start();
    }

    /**
     * Same flow as get, but params go in a form-encoded request body. callback may be null here,
     * since both posted Runnables check it.
     */
    public static void post(final String url, final Map<String, String> params, final Callback2 callback) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        BufferedReader reader = null;
                        final StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder urlBuilder = new StringBuilder();
                        if (!url.startsWith("http")) {
                            urlBuilder.append(BASE_URL);
                        }
                        urlBuilder.append(url);
                        try {
                            URL mURL = new URL(urlBuilder.toString());
                            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(10000);
                            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                            connection.connect();

                            // Keys are written as given. Values are URL-encoded as UTF-8, so they
                            // are plain ASCII by the time the writer's default charset applies.
                            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                            if (params != null && params.size() > 0) {
                                int count = 0;
                                for (String param : params.keySet()) {
                                    writer.write(param + "=" + URLEncoder.encode(params.get(param), "UTF-8"));
                                    // count decides where separators go: with {a=1, b=2} the & is
                                    // written after the first pair only, giving a=1&b=2.
                                    if (++count < params.size()) {
                                        writer.write("&");
                                    }
                                }
                            }
                            writer.flush();
                            writer.close();
                            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            String line = "";
                            while ((line = reader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            // Success is posted before reader.close below, so the callback may run
                            // during the close. The string it receives is already complete.
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callback != null) {
                                                callback.onSuccess(stringBuilder.toString());
                                            }
                                        }
                                    }
                            );
                            reader.close();
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callback != null) {
                                                callback.onFailure(ex);
                                            }
                                        }
                                    }
                            );
                            // There is no finally block: the success path closes the reader above,
                            // and this closes it on failure.
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
        ).start();
    }
}
