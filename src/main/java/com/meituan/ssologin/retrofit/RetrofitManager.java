/*
 * Builds the shared HTTP stack for the SDK: a lazily created singleton holds one static
 * OkHttpClient, and getService wraps it in a new Retrofit with RxJava2 and Gson for the requested
 * base URL. init should run first so the client is built with a real Context. The client signs
 * every request, answers from the disk cache when offline, and hands response headers and
 * Set-Cookie values to optional listeners. If building the client fails, services fall back to
 * Retrofit's default client, without these interceptors.
 */
package com.meituan.ssologin.retrofit;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.SsoSdk;
import com.meituan.ssologin.utils.SignUtils;
import com.meituan.ssologin.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Created lazily by getInstance with double-checked locking.
     */
    private static RetrofitManager mInstance;
    /**
     * Once built, this client is kept for the process. A null result from constructClient leaves
     * it null, so the next init or getService tries again.
     */
    private static OkHttpClient mHttpClient;

    /**
     * In seconds; the same value is used for the connect, write and read timeouts.
     */
    private static final long TIMEOUT = 15;

    /**
     * Set by init and used by getService when the client still has to be built. It stays null if
     * init was never called.
     */
    private Context mContext;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The response interceptor reads these fields on every call, so a listener set after the
     * client exists still applies to later requests.
     */
    private onCookieListener mCookieListener;
    private onHeadersListener mHeaderListener;

    public interface onCookieListener {
        /**
         * Receives every Set-Cookie value of one response, possibly an empty list.
         */
        void obtainCookies(List<String> Cookies);
    }

    public interface onHeadersListener {
        /**
         * Receives the full header set of each response, before the cache interceptor replaces
         * Cache-Control.
         */
        void obtainHeaders(Headers headers);
    }

    /**
     * Returns this so the setters can be chained. Passing null stops cookie reporting.
     */
    public RetrofitManager setOnCookieListener(onCookieListener onCookie) {
        this.mCookieListener = onCookie;
        return this;
    }

    public RetrofitManager setOnHeaderListener(onHeadersListener onHeaders) {
        this.mHeaderListener = onHeaders;
        return this;
    }

    /**
     * Because the client is static, a second init with another Context keeps the client, and its
     * cache interceptor, bound to the first Context.
     */
    public void init(final Context context) {
        this.mContext = context;
        if (mHttpClient == null) {
            mHttpClient = constructClient(context);
        }
    }

    /**
     * 获取真实上下文
     * 这里得到的是 ApplicationContext
     *
     * @param context
     * @return realContext
     */
    private Context getContext(Context context) {
        // Falls back to the given context when it has no application context.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Each call creates a new Retrofit and service proxy, and only the OkHttpClient is shared.
     * Under Retrofit's rules baseUrl needs a trailing slash so the relative endpoint paths resolve
     * beneath it.
     */
    public NetService getService(final String baseUrl) {
        if (mHttpClient == null) {
            mHttpClient = constructClient(mContext);
        }
        // Reached only when constructClient returned null. Requests then go out without the
        // signing headers, the cache and the listeners.
        if (mHttpClient == null) {
            return new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl)
                    .build()
                    .create(NetService.class);
        } else {
            return new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl)
                    .build()
                    .create(NetService.class);
        }
    }

    private OkHttpClient constructClient(final Context context) {
        try {
            // The cache location comes from getExternalCacheDir, which tries its fallbacks in
            // order.
            File cacheFile = new File(getExternalCacheDir(context));
            // Application interceptors run in the order added: signing headers, then the offline
            // cache rule, then the header and cookie listeners, then logging. Responses travel
            // back in reverse order, so the listeners see the server's headers before
            // Cache-Control is rewritten. The cache is capped at 100 * 1024 * 1024 = 104,857,600
            // bytes.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .cache(new Cache(cacheFile, 100 * 1024 * 1024))
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            Request request = chain.request();
                            // Only the URL path, without the query string, goes into the
                            // signature.
                            String path = request.url().url().getPath();
                            // The same date string goes into both the Date header and the
                            // Authorization signature, so the two agree.
                            String date = SignUtils.currentGmtDate();
                            // The client id is read from SsoSdk on every request, so SsoSdk must
                            // be configured before the first call goes out.
                            request = request.newBuilder()
                                    .addHeader("Date", date)
                                    .addHeader("Authorization", SignUtils.buildAuthHeader(request.method(), path, date))
                                    .addHeader("version", AppInfo.getInstance().getVersion())
                                    .addHeader("client-type", "native")
                                    .addHeader("scene-type", "NativeScene")
                                    .addHeader("platform", "4")
                                    .addHeader("native-client-id", SsoSdk.instance.getConfig().getClientId())
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(getNetworkInterceptor(context))
                    .addInterceptor(getInterceptor())
                    .retryOnConnectionFailure(true);
            // Writes each log line both to the platform log and to CommonUtils.log under the tag
            // okhttpRequest.
            HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Platform.get().log(Platform.INFO, message, null);
                    CommonUtils.log("okhttpRequest", message);
                }
            };

            // 只记录请求行与状态，避免把密码、验证码、Cookie 写入日志
            builder.addInterceptor(new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BASIC));
            return builder.build();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Tries the app's external cache dir first. If that is null and storage is mounted, it builds
     * the path external storage/Android/data/package/cache; otherwise it uses the internal cache
     * dir. If any step throws, it switches to a public sso/cache folder and creates that folder's
     * parent. If that also throws, it returns whatever was appended so far.
     */
    public String getExternalCacheDir(Context context) {
        StringBuilder fileSb = new StringBuilder();
        try {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                fileSb.append(externalCacheDir.getAbsolutePath());
            } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                fileSb.append(Environment.getExternalStorageDirectory().getPath())
                        .append("/Android/data/")
                        .append(context.getPackageName())
                        .append("/cache").toString();
            } else {
                fileSb.append(context.getCacheDir().getAbsolutePath());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // For this public folder the path ends in sso/cache, and createFileFolder creates the
            // sso part, the parent, not cache itself.
            File file = Environment.getExternalStoragePublicDirectory("sso");
            File cacheFile = new File(file, "cache");
            try {
                String cacheFileStr = cacheFile.toString();
                createFileFolder(cacheFileStr);
                return cacheFileStr;
            } catch (Throwable throwable1) {
                throwable1.printStackTrace();
            }
        }
        return fileSb.toString();
    }

    //缓存拦截器
    private Interceptor getNetworkInterceptor(Context context) {
        final Context mContext = context;
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    // 28 days in seconds: 60 * 60 * 24 * 28 = 2,419,200.
                    int maxAge = 60 * 60 * 24 * 28; // 4 周
                    Response originalResponse = chain.proceed(request);
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached," + "max-stale=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // When offline, FORCE_CACHE lets only a cached copy answer. OkHttp reports a
                    // cache miss as an unsuccessful 504 response, which is closed here and turned
                    // into a ConnectException so callers see a connection failure.
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                    Response response = chain.proceed(request);
                    if (response != null && response.isSuccessful()) {
                        return response;
                    } else {
                        if (response != null) {
                            // Closing releases the unused response body before the exception is
                            // thrown.
                            response.close();
                        }
                        throw new ConnectException();
                    }
                }
            }
        };
    }

    private Interceptor getInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                // The request passes on unchanged; this interceptor only observes the response.
                Response originalResponse = chain.proceed(chain.request());
                if (mHeaderListener != null) {
                    mHeaderListener.obtainHeaders(originalResponse.headers());
                }
                if (mCookieListener != null) {
                    // A fresh list is made for each response and filled with every Set-Cookie
                    // value. It is empty when the server set none.
                    List<String> cookies = new ArrayList<>();
                    cookies.addAll(originalResponse.headers("Set-Cookie"));
                    mCookieListener.obtainCookies(cookies);
                }
                return originalResponse;
            }
        };
    }

    /**
     * Creates the parent directories of destDirPath, not destDirPath itself. Any error, including
     * a path with no parent, is printed and ignored.
     */
    public static void createFileFolder(String destDirPath) {
        try {
            //需要注意的是创建目录可以用file的mkdir()和mkdirs()，两者的区别在于mkdir()只能创建一级目录
            // 而mkdirs()可以创建多级目录，所以这里使用mkdirs()
            File file = new File(destDirPath);
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
