/*
 * Downloads the app's configuration over HTTP on a background thread and delivers it to callbacks.
 * fetch allows one request at a time through fetchInProgress; callers arriving meanwhile are
 * queued in callbacks and receive the running request's result. requestConfig builds the URL and
 * headers, passes the body through PayloadCodecUtils.gunzip, saves the full text via ConfigStore
 * and hands only its "hertz" array to notifyCallbacks; failures deliver null.
 */
package com.dianping.logreportswitcher.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.logreportswitcher.AppInfo2;
import com.dianping.logreportswitcher.ConfigCallback;
import com.dianping.logreportswitcher.Logger2;
import com.dianping.logreportswitcher.LogReportSwitcher;
import com.sankuai.ng.common.env.HostSetting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigFetcher {

    private static final String PROD_CONFIG_URL = HostSetting.url("https://config.example/broker-service/api/config?op=all&v=3&");

    private static final String BACKUP_CONFIG_URL = HostSetting.url("https://config-beta.example/broker-service/api/config?op=all&v=3&");

    private static String TAG = "c";

    /**
     * Read by getConfigUrl when requestConfig builds its URL, so a change applies to the next
     * request made.
     */
    private static boolean useBackupHost;

    /**
     * Created lazily inside synchronized fetch; true from a successful compareAndSet until the
     * worker finishes or the thread fails to start.
     */
    private static AtomicBoolean fetchInProgress;

    /**
     * Pending callbacks keyed by toString(), so a callback with the same text replaces an earlier
     * one. Values are weak references, so a callback not strongly held elsewhere may be collected
     * and then gets no result.
     */
    private static ConcurrentHashMap<String, WeakReference<ConfigCallback>> callbacks
            = new ConcurrentHashMap<String, WeakReference<ConfigCallback>>();

    public static void setUseBackupHost(boolean isUseBackupHost) {
        ConfigFetcher.useBackupHost = isUseBackupHost;
    }

    private static String getConfigUrl() {
        return useBackupHost ? BACKUP_CONFIG_URL : PROD_CONFIG_URL;
    }

    /**
     * 获取callback 列表
     */
    public static ConcurrentMap<String, WeakReference<ConfigCallback>> getCallbacks() {
        // Returns the live map itself, so changes made through it affect which callbacks get
        // notified.
        return callbacks;
    }

    /**
     * 请求配置文件
     */
    public static synchronized void fetch(final AppInfo2 appInfo, final ConfigCallback callback) {
        // Without app info no request is made, and the callback is told null at once on the
        // calling thread.
        if (appInfo == null) {
            if (callback != null) {
                callback.onConfigLoaded(null);
            }
            return;
        }
        if (fetchInProgress == null) {
            fetchInProgress = new AtomicBoolean(false);
        }
        // A request is already running: queue the callback so notifyCallbacks delivers that
        // request's result to it too.
        if (fetchInProgress.get()) {
            if (callback != null) {
                callbacks.put(callback.toString(), new WeakReference<ConfigCallback>(callback));
            }
            return;
        }
        if (fetchInProgress.compareAndSet(false, true)) {
            Runnable job = new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callbacks.put(callback.toString(), new WeakReference<ConfigCallback>(callback));
                    }
                    requestConfig(appInfo);
                    // Cleared only after requestConfig returns, so a fetch during the request
                    // queues its callback instead of starting a second request.
                    fetchInProgress.set(false);
                }
            };
            try {
                final Thread thread = new Thread(job);
                thread.start();
            } catch (Exception e) {
                // If the thread cannot start, the flag is reset so a later fetch can try again.
                fetchInProgress.set(false);
                Logger2.logException(TAG, e);
            } catch (AssertionError | InternalError e) {
                fetchInProgress.set(false);
                Logger2.logError(TAG, e);
            }
        }
    }

    /**
     * 请求配置文件
     */
    private static void requestConfig(AppInfo2 appInfo) {
        // These two lines call Log directly, so they print regardless of debug mode.
        Log.e(TAG, "start request config.");
        String urlPath = getConfigUrl();
        Log.i(TAG,"URL Path : "+urlPath);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(urlPath)
                .append("appId=")
                .append(appInfo.getAppId())
                .append("&appVersion=")
                .append(PayloadCodecUtils.getVersionName(LogReportSwitcher.getInstance().getContext()))
                .append("&compress=false");
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection =null;
        try {
            URL url = new URL(stringBuilder.toString());
            httpURLConnection = (HttpURLConnection) url.openConnection();
            Map<String, String> headers = AppUtils.buildHeaders(LogReportSwitcher.getInstance().getContext(),appInfo);
            Set<Map.Entry<String, String>> entrySet = headers.entrySet();
            // 遍历请求头部
            Logger2.logError(TAG,"header:"+entrySet.toString());
            for(Map.Entry<String, String> entry:entrySet) {
                if (entry != null) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            httpURLConnection.setReadTimeout(15 * 1000); //设置读取超时时间
            httpURLConnection.setConnectTimeout(20 * 1000);  //设置连接超时时间
            httpURLConnection.setRequestMethod("GET");  //设置请求的方法类型
            // HttpURLConnection throws an IOException here for error statuses such as 404 or 500,
            // sending control to the catch block, which notifies null.
            inputStream = httpURLConnection.getInputStream();
            int code = httpURLConnection.getResponseCode();
            // The store is told the fetch finished as soon as a status is known, before the body
            // is read.
            ConfigStore.getInstance().onFetchFinished();
            // Integer division keeps the status class: 200 or 204 give 2, while 304 gives 3 and
            // skips body handling.
            if (code / 100 == 2) {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) >= 0) {
                    os.write(buffer, 0, len);
                }
                byte[] data = os.toByteArray();
                if (!PayloadCodecUtils.isNullOrEmpty(data)) {
                    byte[] decompressed = PayloadCodecUtils.gunzip(data);
                    Logger2.logDebug("LogReportSwitcher", "1 > fetch config form net");
                    if (!PayloadCodecUtils.isNullOrEmpty(decompressed)) {
                        String newConfig = new String(decompressed);
                        code = httpURLConnection.getResponseCode();
                        Logger2.logError(TAG,newConfig);
                        if (code / 100 == 2) {
                            Logger2.logError(TAG,newConfig);
                            if (!TextUtils.isEmpty(newConfig)) {
                                // Invalid JSON throws here, before anything is saved, and reaches
                                // the catch block, which notifies null.
                                JSONObject config = new JSONObject(newConfig);
                                ConfigStore.getInstance().saveConfig(newConfig);
                                // Callbacks receive only the "hertz" array as text; if that key is
                                // missing or not an array, optJSONArray returns null and the
                                // NullPointerException lands in the catch block after the full
                                // config was already saved.
                                notifyCallbacks(config.optJSONArray("hertz").toString());
                            } else {
                                notifyCallbacks(null);
                            }
                        } else {
                            Logger2.logError(TAG,"responseCode:"+code);
                            notifyCallbacks(null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the store is told the fetch finished and every live queued callback
            // receives null.
            ConfigStore.getInstance().onFetchFinished();
            notifyCallbacks(null);
            Logger2.logException(TAG, e);
        } catch (Error e) {
            ConfigStore.getInstance().onFetchFinished();
            notifyCallbacks(null);
            Logger2.logError(TAG,e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (AssertionError e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通知
     */
    private static void notifyCallbacks(String config) {
        if (callbacks != null) {
            // Entries whose callback was already garbage collected are skipped; callbacks run on
            // the fetch worker thread, since only requestConfig calls this.
            for (Map.Entry<String, WeakReference<ConfigCallback>> entry : callbacks.entrySet()) {
                if (entry == null) {
                    continue;
                }
                WeakReference<ConfigCallback> callbackRef = entry.getValue();
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onConfigLoaded(config);
                }
            }
            // Emptied after each round, so a callback gets one result per registration.
            callbacks.clear();
        }
    }
}
