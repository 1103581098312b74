/*
 * Checks a remote endpoint for a newer app build, downloads the package and starts its
 * installation. requestUpdate sends the app's version data through a lazily built Retrofit
 * service. It saves the parsed reply in UpgradeConfig and reports to an UpdateCallback.
 * startDownload picks DownloadManagerHelper on API 12+ and UpdateService otherwise, and switches
 * to UpdateService when the helper calls onFallback. Progress goes to the single ProgressListener
 * held here, which UpdateService also reads through getInstance().getListener(). strategy and
 * downloadId are only set by startDownload, so cancelDownload must follow it to reach the running
 * download.
 */
package com.sankuai.erp.platform.component.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.sankuai.erp.platform.AppInfo;
import com.sankuai.erp.platform.DebugConfig;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.base.LoggerInterceptor;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class UpdateManager {

    private static final String TAG = "UpdateManager";

    private static final String RELEASE_URL = HostSetting.url("http://api.mobile.release.example");
    private static final String TEST_URL = HostSetting.url("http://api.mobile.test.example");
    /**
     * Chosen once when the class loads, so changing the debug flag later does not move an already
     * built ApiService to the other host.
     */
    private static String baseUrl = DebugConfig.isDebug() ? TEST_URL : RELEASE_URL;

    /**
     * Created lazily by getInstance; every caller shares this object's listener, url and strategy.
     */
    private static UpdateManager instance;

    /**
     * Records which path ran the last download; cancelDownload uses it, and when it is still null
     * cancelDownload takes the UpdateService branch.
     */
    private EUpdadeStrategy strategy;
    /**
     * Id handed back by DownloadManagerHelper in onStart; used only to cancel that download.
     */
    private long downloadId;
    private ApiService apiService;
    /**
     * Last download URL; openBrowser reuses it, or fills it from UpgradeConfig.appUrl when it is
     * empty.
     */
    private String url;
    private ProgressListener listener;
    /**
     * Passed on to UpdateService if the DownloadManager path falls back.
     */
    private boolean background;


    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    private UpdateManager() {
    }

    /**
     * Synchronized so concurrent first calls build the OkHttp client and Retrofit service only
     * once; later calls return the cached instance.
     */
    private synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // report a SecurityException as an IOException so the call fails normally
                            try {
                                return chain.proceed(chain.request());
                            } catch (SecurityException e) {
                                throw new IOException(e.getMessage());
                            }
                        }
                    });
            // In debug builds full request and response bodies are logged, after the
            // exception-wrapping interceptor in the chain.
            if (DebugConfig.isDebug()) {
                LoggerInterceptor interceptor = new LoggerInterceptor();
                interceptor.setLevel(LoggerInterceptor.Level.BODY);
                builder.addInterceptor(interceptor);
            }
            OkHttpClient httpClient = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public void setListener(ProgressListener lis) {
        this.listener = lis;
    }


    /**
     * Same as requestUpdate with ci fixed at -1, so the server always receives "ci=-1".
     */
    public void checkUpdate(final UpdateCallback callback, int userId, String appName) {
        requestUpdate(appName, userId, -1, callback);
    }

    /**
     * Builds the query from the app's version, channel and SDK level and sends it asynchronously.
     * The callback is told either onUpdate or onMessage, exactly once per outcome. userId 0 means
     * no user, so "userid" is left out of the query. For example, userId 0 with ci -1 sends type,
     * name, version, channel, apilevel and ci=-1.
     */
    public void requestUpdate(String appName, int userId, int ci, final UpdateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "android");
        params.put("name", appName);
        params.put("version", String.valueOf(AppInfo.version));
        params.put("channel", AppInfo.channel);
        params.put("apilevel", String.valueOf(Build.VERSION.SDK_INT));
        if (userId != 0) {
            params.put("userid", String.valueOf(userId));
        }
        params.put("ci", String.valueOf(ci));

        getApiService().fetchUpdateInfo(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                try {
                    // A non-2xx reply or an empty body makes body() null. The has() call below
                    // then throws, and the catch reports the check as failed.
                    JsonObject jsonObject = response.body();
                    if (DebugConfig.isDebug()) {
                        Log.i(TAG, "jsonObject : " + jsonObject);
                    }
                    if (jsonObject.has("versioninfo")) {
                        JsonObject versioninfo = jsonObject.getAsJsonObject("versioninfo");
                        // Gson's get returns null for a missing member, so a reply lacking any of
                        // these six fields also ends in the catch branch.
                        boolean isUpdated = versioninfo.get("isUpdated").getAsBoolean();
                        String changeLog = versioninfo.get("changeLog").getAsString();
                        String versionName = versioninfo.get("versionname").getAsString();
                        String appUrl = versioninfo.get("appurl").getAsString();
                        int cv = versioninfo.get("currentVersion").getAsInt();
                        int forceupdate = versioninfo.get("forceupdate").getAsInt();

                        // Values are stored first and onUpdate then reads version, URL and force
                        // flag back from UpgradeConfig, so the callback sees what save kept.
                        UpgradeConfig.save(changeLog, versionName, appUrl, forceupdate, cv, isUpdated);

                        if (isUpdated && callback != null) {
                            // forceupdate is sent as an int; any non-zero value, such as 1,
                            // becomes isMust true.
                            callback.onUpdate(UpgradeConfig.currentVersion, changeLog, UpgradeConfig.appUrl,
                                    UpgradeConfig.forceUpdate != 0);
                        } else {
                            if (callback != null) {
                                callback.onMessage("您当前软件为最新版本，无需更新");
                            }
                        }
                    } else {
                        Logger.e(TAG, "未检测到版本更新信息");
                        if (callback != null) {
                            callback.onMessage("您当前软件为最新版本，无需更新");
                        }
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "软件版本检测异常" + e.getMessage());
                    if (callback != null) {
                        callback.onMessage("软件版本检测异常");
                    }
                }
                // Runs after the callback returns on every onResponse path, including the
                // exception path. Code that needs UpgradeConfig values must read them inside the
                // callback.
                UpgradeConfig.clear();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Logger.e(TAG, "软件版本检测请求处理失败", t);
                if (callback != null) {
                    callback.onMessage("软件版本检测请求处理失败");
                }
            }
        });
    }

    public interface ApiService {
        @GET("/appupdate/legacy/appstatus")
        Call<JsonObject> fetchUpdateInfo(@QueryMap Map<String, String> options);
    }

    /**
     * Stores listener, background flag and URL before starting, because the helper callbacks and
     * UpdateService read them later. DownloadState.isDownloading is set to true even if
     * downloadWithManager returns early on an empty URL.
     */
    public void startDownload(Context context, boolean isBackground, String url, ProgressListener listener) {
        this.listener = listener;
        this.background = isBackground;
        DownloadState.isDownloading = true;
        this.url = url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {// 3.1+
            downloadWithManager(context, url);
            strategy = EUpdadeStrategy.DOWNLOADMANAGER;
        } else {
            UpdateService.startDownload(context, isBackground, url);
            strategy = EUpdadeStrategy.UPDATESERVICE;
        }
    }

    /**
     * Clears the shared downloading flag first, then cancels through the path recorded in
     * strategy, using the id saved in onStart for DownloadManager.
     */
    public void cancelDownload(Context context) {
        DownloadState.isDownloading = false;
        if (strategy == EUpdadeStrategy.DOWNLOADMANAGER) {
            DownloadManagerHelper.getInstance(context).cancel(downloadId, true);
        } else {
            UpdateService.cancelDownload(context);
        }
    }

    /**
     * An empty URL returns without enqueuing. In that case no callback fires and downloadId keeps
     * its previous value.
     */
    private void downloadWithManager(final Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        DownloadManagerHelper.DownloadRequest request = new DownloadManagerHelper.DownloadRequest(Uri.parse(url), new DownloadManagerHelper.DownloadCallback() {
            @Override
            public void onStart(long id) {
                downloadId = id;
                if (listener != null) {
                    // The DownloadManager path reports a max of 0 here; actual sizes arrive later
                    // through onProgress.
                    listener.onStart2(0);
                }
            }

            @Override
            public void onProgress(long id, int current, int total) {
                if (listener != null) {
                    listener.onProgress(current, total);
                }
            }

            @Override
            public void onComplete(long id, String fileName) {
                if (listener != null) {
                    listener.onComplete(fileName);
                }
            }

            @Override
            public void onTimeout(long id) {
                if (listener != null) {
                    listener.onError("网络请求超时");
                }
            }

            @Override
            public void onError(long id, int errorCode) {
                String errMsg;
                boolean downloadFailed = false;
                // Sorts errors into two groups. Storage and file problems, and code 1008, go to
                // onError with a message. HTTP data errors, too many redirects, unexpected HTTP
                // codes and unknown codes set downloadFailed and go only to onFatalError. For
                // example, ERROR_INSUFFICIENT_SPACE produces onError with the space message, while
                // ERROR_TOO_MANY_REDIRECTS produces only onFatalError.
                switch (errorCode) {
                    case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                        errMsg = "SD卡不存在";
                        break;
                    case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                        errMsg = "下载的文件已经存在";
                        break;
                    case DownloadManager.ERROR_FILE_ERROR:
                        errMsg = "文件错误";
                        break;
                    case DownloadManager.ERROR_HTTP_DATA_ERROR:
                        errMsg = "网络请求数据错误";
                        downloadFailed = true;
                        break;
                    case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                        errMsg = "SD卡空间不足";
                        break;
                    case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                        errMsg = "重定向过多";
                        downloadFailed = true;
                        break;
                    case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                        errMsg = "Http响应状态码错误";
                        downloadFailed = true;
                        break;
                    case 1008:
                        errMsg = "网络异常";
                        break;
                    default:
                        errMsg = "未知错误";
                        downloadFailed = true;
                        break;
                }
                if (listener != null && !downloadFailed) {
                    listener.onError(errMsg);
                }
                if (downloadFailed && listener != null) {
                    listener.onFatalError();
                }
            }

            @Override
            public void onFallback() {
                // Restarts the same URL and background flag in UpdateService and updates strategy,
                // so a later cancelDownload reaches the service instead of DownloadManager.
                UpdateService.startDownload(context, background, url);
                strategy = EUpdadeStrategy.UPDATESERVICE;
            }
        });
        request.setNotificationVisible(true);
        request.setAllowRoaming(false);
        // 30 × 60 × 1000 = 1,800,000 ms, a 30-minute limit before onTimeout.
        request.setTimeoutMillis(30 * 60 * 1000);
        DownloadManagerHelper.getInstance(context).enqueue(request);
    }


    public interface UpdateCallback {
        void onUpdate(int version, String changeLog, String url, boolean isMust);

        void onMessage(String msg);
    }

    /**
     * Opens the download URL in a browser so the user can fetch the package by hand; exceptions,
     * such as no activity handling the Intent, are swallowed.
     */
    public void openBrowser(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (TextUtils.isEmpty(url)) {
                url = UpgradeConfig.appUrl;
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            return;
        }
    }

    public void installApk(Context context, String fileName) {

        if (fileName == null || context == null) {
            return;
        }
        try {
            fileName = fileName.replace("file://", "");
            File apkfile = new File(fileName);

            Intent install = new Intent(Intent.ACTION_VIEW);

            Uri apkUri;
            //判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".android.upgrade.fileprovider.platform", apkfile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.fromFile(apkfile);
            }
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } catch (Exception e) {
            String msg = "安装失败,请使用浏览器重新下载并安装";
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            openBrowser(context);
        }
    }


    /**
     * onStart2 receives the total size, or 0 on the DownloadManager path. onFatalError signals a
     * failed download that the user cannot correct. onError carries a displayable message.
     */
    public interface ProgressListener {
        void onStart2(long max);

        void onProgress(long count, long totalBytes);

        void onFatalError();

        void onComplete(String fileName);

        void onError(String errMsg);
    }

    public enum EUpdadeStrategy {
        DOWNLOADMANAGER,
        UPDATESERVICE
    }


}
