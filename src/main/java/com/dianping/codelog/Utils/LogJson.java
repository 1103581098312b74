package com.dianping.codelog.Utils;

import android.text.TextUtils;

import com.dianping.codelog.CodeLog2;
import com.dianping.codelog.LogInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The JSON form of code log lines and their upload: each line is {"level", "time", "category",
 * "log"} plus the host's context ("info", from CodeLog2's LogInfo); uploads POST a JSON array of
 * lines to the configured log url.
 */
public class LogJson {
    private static final String TAG = "LogJson";
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    /** The tag without surrounding blanks and without ':' (which separates class and tag); "" for null. */
    public static String normalizeTag(String tag) {
        if (tag == null) {
            return "";
        }
        return tag.trim().replace(":", "_");
    }

    /** The log text with line breaks and tabs escaped, so each line stays one line; "" for null. */
    public static String encode(String log) {
        if (log == null) {
            return "";
        }
        return log.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace("\t", "\\t");
    }

    public static JSONObject buildJson(String level, long time, String category, String log) {
        JSONObject json = new JSONObject();
        try {
            json.put("level", level);
            json.put("time", time);
            json.put("category", category);
            json.put("log", log);
            LogInfo info = CodeLog2.getLogInfo();
            if (info != null) {
                json.put("info", info.toJson());
            }
        } catch (JSONException e) {
            LogUtil2.error(TAG, "build log json failed: " + e);
        }
        return json;
    }

    /**
     * Sends one line now, in the background; error lines only go out while uploads are enabled.
     */
    public static void send(boolean isError, JSONObject logJson, final UploadCallback callback) {
        if (logJson == null || (isError && !LogConfig.isUploadEnabled())) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        final String body = new JSONArray().put(logJson).toString();
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                uploadJson(body, callback);
            }
        });
    }

    /**
     * POSTs the JSON text to the log url on the calling thread and reports the outcome.
     */
    public static void uploadJson(String json, UploadCallback callback) {
        boolean ok = post(LogConfig.getUploadUrl(LogConfig.isUploadEnabled()), json);
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }

    private static boolean post(String url, String json) {
        if (TextUtils.isEmpty(url) || json == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(LogDefaults.timeoutMillis);
            connection.setReadTimeout(LogDefaults.timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            try (InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    byte[] buf = new byte[1024];
                    while (in.read(buf) != -1) {
                        // drain so the connection can be reused
                    }
                }
            }
            return code / 100 == 2;
        } catch (Exception e) {
            LogUtil2.error(TAG, "upload log failed: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
